/*
 * Pairs fragments.get(i) with icons[i] as page i and its tab; the page count comes from the
 * fragment list alone.
 */
package app.chat.ui.emotion.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.video.emotion.ui.PagerSlidingTabStrip;

import java.util.List;

/**
 * The emoji sets, one page fragment each, with the tab icon of each set.
 */
public class EmotionPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
    private final List<Fragment> fragments;
    private final int[] icons;

    public EmotionPagerAdapter(FragmentManager fm, List<Fragment> fragments, int[] icons) {
        // Only the page on screen reaches the resumed state; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.icons = icons;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getPageIconResId(int position) {
        // icons needs at least as many entries as there are fragments, or this index throws.
        return icons[position];
    }
}
