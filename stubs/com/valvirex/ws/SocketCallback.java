// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the owner of a WebSocket's TCP socket, which the connection writes through.
package com.valvirex.ws;

import java.net.InetAddress;
import java.net.Socket;

public interface SocketCallback {
    void setSocket(Socket socket);

    void writeBytes(byte[] bytes);

    void closeSocket();

    /** The connection to address is open (the WebSocket handshake done). */
    void onAddressResolved(InetAddress address);
}
