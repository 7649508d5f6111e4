// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the whiteboard message listing the board's pages (p) and the current one (c).
package com.valvirex.sdk.model;

import java.util.List;

public class PageListMessage extends BaseMessage {
    private List<String> p;
    private int c;

    public PageListMessage() {
        super(7);
    }

    public List<String> getP() {
        return p;
    }

    public int getC() {
        return c;
    }
}
