// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// a whiteboard message on the whiteboard's WebSocket, by type (0 open, 1 drawing, 3 all lines, 6 close, 7 pages).
package com.valvirex.sdk.model;

public class BaseMessage {
    private int type;

    public BaseMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
