// Stand-in for GSYVideoPlayer's GSYVideoManager (the library is not served): knows the player that plays.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer player;

    public static void setPlayer(StandardGSYVideoPlayer current) {
        player = current;
    }

    /** Stops and releases the playing video. */
    public static void releaseAllVideos() {
        if (player != null) player.release();
        player = null;
    }
}
