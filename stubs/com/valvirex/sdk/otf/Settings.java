// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the settings the app starts it with.
package com.valvirex.sdk.otf;

public class Settings {

    private final String extId;
    private String videoMaxResolutionTx;
    private boolean debug;

    public Settings(String extId) {
        this.extId = extId;
    }

    public String getExtId() {
        return extId;
    }

    public void setVideoMaxResolutionTx(String resolution) {
        this.videoMaxResolutionTx = resolution;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
