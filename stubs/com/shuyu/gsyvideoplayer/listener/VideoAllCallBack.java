// Stand-in for GSYVideoPlayer's playback-event callback (the library is not served); the app only clears it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
