/*
 * Created through newInstance, which puts the path in the arguments so it survives the fragment
 * being recreated. onCreateView builds an ImageView in code and loads the path into it with Glide.
 * The click listener is optional and set from outside.
 */
package com.elrivia.video.share.picture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One shared picture, fitted to the page; a tap is passed to the listener.
 */
public class PictureFragment extends Fragment {

    public interface OnPictureClickListener {
        void onPictureClick();
    }

    /**
     * When null, taps do nothing.
     */
    private OnPictureClickListener listener;

    public static PictureFragment newInstance(String path) {
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnPictureClickListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        // FIT_CENTER shows the whole picture, scaled to fit the page with its aspect ratio kept.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPictureClick();
            }
        });
        // requireArguments throws if the fragment was created without arguments, so newInstance is
        // the way to make one. Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(requireArguments().getString("path")).into(image);
        return image;
    }
}
