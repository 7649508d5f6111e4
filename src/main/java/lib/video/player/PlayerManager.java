/*
 * A static pass-through to the player library's releaseAllVideos; it holds no state.
 */
package lib.video.player;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Releases the video players when a playing screen closes.
 */
public class PlayerManager {

    public static void releaseAll() {
        GSYVideoManager.releaseAllVideos();
    }
}
