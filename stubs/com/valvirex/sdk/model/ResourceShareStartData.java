// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the answer to a whiteboard share: its action ("start", "stop") and the board's WebSocket url.
package com.valvirex.sdk.model;

public class ResourceShareStartData {
    private String action;
    private String url;

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }
}
