// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// a call listener that overrides only what it needs.
package com.valvirex.sdk.otf;

public abstract class SimpleNemoSDkListener implements NemoSDKListener {
}
