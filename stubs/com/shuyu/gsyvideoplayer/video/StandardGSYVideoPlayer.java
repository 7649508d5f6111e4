// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the library, built on native IJK players, is not served
// in the app's API): a VideoView with a back and a fullscreen button over it.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private int position;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** cacheWithPlay and title are not used: the file is streamed and no title bar is drawn. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Touch control: a tap shows the play / pause / seek controls. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // The library's touch widget handles swipes over the video to seek and to change volume
        // and brightness; this stub only attaches or removes a plain MediaController.
        videoView.setMediaController(isTouchWiget ? new MediaController(getContext()) : null);
    }

    public void startPlayLogic() {
        GSYVideoManager.setPlayer(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onVideoResume() {
        videoView.seekTo(position);
        videoView.start();
    }

    /** No event is reported by this stand-in, so the callback is not kept. */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    public void release() {
        videoView.stopPlayback();
    }
}
