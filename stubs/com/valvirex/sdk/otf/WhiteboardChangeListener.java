// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// told when the whiteboard of the call opens, closes or draws.
package com.valvirex.sdk.otf;

import java.util.ArrayList;

public interface WhiteboardChangeListener {
    void onWhiteboardStart();

    void onWhiteboardStop();

    void onWhiteboardMessage(String msg);

    void onWhiteboardMessages(ArrayList<String> msgList);
}
