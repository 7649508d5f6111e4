/*
 * Serves one PictureFragment per entry of picturePaths to a ViewPager, and only the page on screen
 * is resumed. FragmentStatePagerAdapter can restore saved pages without calling getItem, so the
 * click listener is attached both in getItem and in instantiateItem.
 */
package com.elrivia.video.share.picture;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures being shared, one page each.
 */
public class PicturePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so getCount is 0 until setPicturePaths. The list is held by reference, and the
     * pager sees a new count only after notifyDataSetChanged.
     */
    private List<String> picturePaths = new ArrayList<>();
    private PictureFragment.OnPictureClickListener listener;

    public PicturePagerAdapter(FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach RESUMED;
        // neighbouring pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setPicturePaths(List<String> picturePaths) {
        this.picturePaths = picturePaths;
    }

    public void setOnPictureClickListener(PictureFragment.OnPictureClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PictureFragment fragment = PictureFragment.newInstance(picturePaths.get(position));
        fragment.setOnPictureClickListener(listener);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // A page restored from saved state never went through getItem, so it gets the listener
        // here. This also hands a listener set later to existing pages.
        if (item instanceof PictureFragment) {
            ((PictureFragment) item).setOnPictureClickListener(listener);
        }
        return item;
    }

    @Override
    public int getCount() {
        return picturePaths.size();
    }
}
