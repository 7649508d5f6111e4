package com.elrivia.video.share;

/**
 * NONE means nothing is being shared; the others name the shared content.
 */
public enum ShareState {
    NONE,       //未分享
    SCREEN,     //屏幕分享
    IMAGE,      //图片分享
    WHITEBOARD
}
