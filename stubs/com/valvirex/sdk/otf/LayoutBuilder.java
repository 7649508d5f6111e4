// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// what the app's layout builders (speaker, gallery) are to the SDK, which lays out the call's video cells.
package com.valvirex.sdk.otf;

public interface LayoutBuilder {
}
