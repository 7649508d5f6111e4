/*
 * Plays one video URL full screen with a GSY StandardGSYVideoPlayer. start() passes the URL as an
 * extra, and onCreate reads it and closes at once if it is empty. initPlayer then wires fullscreen
 * and back handling through OrientationUtils and starts playback. Pause and resume are forwarded
 * to the player, and on destroy all players and orientation listeners are released.
 */
package com.elrivia.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.mvp.base.BaseActivity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.R;

import lib.video.player.PlayerManager;

public class VideoPlayActivity extends BaseActivity {

    public StandardGSYVideoPlayer videoPlayer;

    public ImageView closeButton;

    public OrientationUtils orientationUtils;

    /**
     * 布局全屏隐藏显示标志
     */
    public boolean layoutVisible;

    /**
     * Hidden while fullscreen is entered and shown again when it is left, driven by layoutVisible.
     */
    public LinearLayout toolbarLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    /**
     * The extra key "videoUrl" must match the one onCreate reads.
     */
    public static void start(Activity context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String vedioUrl = getIntent().getStringExtra("videoUrl");
        // Returning here skips initPlayer, so orientationUtils stays null. onDestroy checks for
        // that.
        if (TextUtils.isEmpty(vedioUrl)) {
            finish();
            return;
        }
        videoPlayer = findViewById(R.id.look_video_player);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        closeButton = findViewById(R.id.back_iv);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoPlayer.setUp(vedioUrl, true, "");
        // Must follow setUp, because initPlayer ends by calling startPlayLogic on the URL set
        // there.
        initPlayer();
    }

    /**
     * 初始化播放器
     */
    public final void initPlayer() {

        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // layoutVisible starts false, so the first click hides the toolbar and sets it true. The
        // second click shows the toolbar and sets it false again, keeping it in step with the
        // fullscreen state.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                if (!layoutVisible) {
                    toolbarLayout.setVisibility(View.GONE);
                } else {
                    toolbarLayout.setVisibility(View.VISIBLE);
                }
                layoutVisible = !layoutVisible;
            }
        });
        videoPlayer.setIsTouchWiget(true);
        // Sends the player's own back button through onBackPressed, so it also leaves fullscreen
        // before closing.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerManager.releaseAll();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // When getScreenType reports 0, back presses the fullscreen button instead. This runs the
        // same rotation and toolbar toggle as a user click, and the activity stays open.
        if (orientationUtils.getScreenType() == 0) {
                videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player callbacks before the activity finishes, so no callback reaches it
        // afterwards.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
