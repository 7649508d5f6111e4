// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// told what arrives on a WebSocket.
package com.valvirex.ws;

public interface WebSocketListener {
    void onTextReceived(String text);

    void onBinaryData(int length, byte[] data);

    void onPongReceived();

    void onClosing(int code, String reason);

    void onClosed(int code, String reason);

    void onFailure(int errorCode, String errorMessage);
}
