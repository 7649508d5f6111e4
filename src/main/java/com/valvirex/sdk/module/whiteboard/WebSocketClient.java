/*
 * Keeps one WebSocket connection alive and reconnects after drops, turning connection events into
 * messages for a ThreadedHandler whose callback calls back into this class. Three atomic flags
 * track state: connecting runs from the connect call until open, active holds while the socket is
 * open, and stopped follows disconnect() and blocks reconnects. Once open, pings go out and a pong
 * must arrive within 25 s, or a disconnect is posted. Drops are retried after 2, 5, 10 and 20 s,
 * in a cycle.
 */
package com.valvirex.sdk.module.whiteboard;

import android.log.L;
import android.os.Message;
import android.util.ThreadedHandler;

import com.valvirex.ws.SocketCallback;
import com.valvirex.ws.WebSocketConnection;
import com.valvirex.ws.WebSocketListener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

public class WebSocketClient implements WebSocketListener, SocketCallback {

    private static final String TAG = WebSocketClient.class.getSimpleName();

    private static final long PING_INTERVAL = 10 * 1000;
    private AtomicBoolean active = new AtomicBoolean(false);
    private AtomicBoolean connecting = new AtomicBoolean(false);
    private AtomicBoolean stopped = new AtomicBoolean(true);
    private boolean awaitingPong = true;
    private int retryCount = 0;
    private long lastPingTime = 0;

    private ThreadedHandler handler;
    private URI uri;
    private WebSocketConnection connection;

    public WebSocketClient(ThreadedHandler handler) {
        this.handler = handler;

        connection = new WebSocketConnection();
        connection.setListener(this);
    }

    public boolean isActive() {
        return active.get();
    }

    /**
     * Starts a connection only for a non-null URI that is new, or when nothing is open or opening,
     * and returns whether it started one. Example: while open on URI A, connect(A) returns false;
     * connect(B) stores B and connects again. Every call, even with null, clears stopped.
     */
    public boolean connect(URI encodedUri) {
        boolean uriChanged = encodedUri != null && !encodedUri.equals(uri);
        boolean needed = !isActive() && !connecting.get();
        boolean connect = false;

        stopped.set(false);

        if (encodedUri != null && !encodedUri.equals(uri)) {
            uri = encodedUri;
        }

        if (encodedUri != null && (needed || uriChanged)) {
            connecting.set(true);
            connection.connect(this, uri, null);
            connect = true;
            L.i(TAG, "trying to connect to websocket." + encodedUri);
        } else {
            L.i(TAG, "ignore this connect request , isWSActive:" + active.get() + ", isConnecting:" + connecting.get() + ", uri : " + encodedUri);
        }
        return connect;
    }

    public void reconnect() {
        // Does nothing after disconnect() or before any URI was given; otherwise connect decides
        // whether a new attempt is needed.
        if (uri != null && !stopped.get()) {
            connect(uri);
        }
    }

    /**
     * The next ping is scheduled three intervals (30 s) out, five seconds after the 25 s pong
     * check. Earlier copies of both messages are removed first, so only one of each is pending.
     */
    public void sendPing() {
        if (active.get()) {
            lastPingTime = System.currentTimeMillis();
            awaitingPong = true;
            connection.sendPing();

            handler.removeMessages(MSG_CHECK_PONG);
            Message checkPong = Message.obtain();
            checkPong.what = MSG_CHECK_PONG;
            handler.sendMessageDelayed(checkPong, 1000 * 25);

            Message ping = Message.obtain();
            ping.what = MSG_KEEP_ALIVE;
            handler.removeMessages(MSG_KEEP_ALIVE);
            handler.sendMessageDelayed(ping, PING_INTERVAL * 3);
        }
    }

    /**
     * Posting MSG_DISCONNECTED leads to onDisconnected; stopped is not set, so a retry gets
     * scheduled.
     */
    public void checkPongTimeout() {
        if (awaitingPong && active.get() && handler != null) {
            Message dismissConn = Message.obtain();
            dismissConn.what = MSG_DISCONNECTED;
            dismissConn.obj = "websocket keep-alive timeout";
            handler.sendMessage(dismissConn);
        }
    }

    /**
     * Resets the backoff, cancels any pending reconnect and schedules the first ping one interval
     * (10 s) after open.
     */
    public void onConnected() {
        retryCount = 0;
        handler.removeMessages(MSG_RECONNECT);
        active.set(true);
        connecting.set(false);
        Message msg = Message.obtain();
        msg.what = MSG_KEEP_ALIVE;
        handler.removeMessages(MSG_KEEP_ALIVE);
        handler.sendMessageDelayed(msg, PING_INTERVAL);
    }

    /**
     * After disconnect() only the flags are cleared. While open or connecting, a retry is
     * scheduled. Otherwise the event is only logged. Retry example: retryCount goes 0 to 1 for a 2
     * s delay, then 5, 10 and 20 s; on the fifth drop the modulo turns 4 into 0, so the delay is 2
     * s again.
     */
    public void onDisconnected() {
        if (stopped.get()) {
            L.i(TAG, "disconnect succeed");
            handler.removeMessages(MSG_RECONNECT);
            active.set(false);
            connecting.set(false);
        } else if (isActive() || connecting.get()) {
            L.i(TAG, "WEB_SOCKET_DISCONNECTED received!");

            active.set(false);
            connecting.set(false);
            retryCount %= 4;

            long delay = getRetryDelay(++retryCount);
            L.i(TAG, "delay " + delay + "s to retry connect websocket");
            handler.removeMessages(MSG_RECONNECT);
            handler.sendEmptyMessageDelayed(MSG_RECONNECT, delay);
        } else {
            L.i(TAG, "DISCONNECTED is received when I am in DISCONNECTED");
        }
    }

    /**
     * Setting stopped first makes any later onDisconnected take the quiet branch instead of
     * scheduling a retry.
     */
    public void disconnect() {
        stopped.set(true);
        handler.removeMessages(MSG_RECONNECT);
        active.set(false);
        connecting.set(false);

        if (connection != null) {
            connection.disconnect();
        }
    }

    public void sendText(String text) {
        L.i(TAG, "sendText " + text);
        text = text + "\n";
        connection.sendText(text);
    }

    /**
     * These codes must match the cases in WhiteBoardModule.MessageHandler, which routes them back
     * to this class; the 6 used in onTextReceived is that handler's received-text case.
     */
    private static final int MSG_KEEP_ALIVE = 1;
    private static final int MSG_CHECK_PONG = 2;
    private static final int MSG_DISCONNECTED = 3;
    private static final int MSG_RECONNECT = 4;
    private static final int MSG_OPEN = 5;

    private long getRetryDelay(int retry) {
        switch (retry) {
            case 1:
                return 2 * 1000;
            case 2:
                return 5 * 1000;
            case 3:
                return 10 * 1000;
            case 4:
                return 20 * 1000;
            default:
                return 10 * 1000;
        }
    }

    private Socket socket = null;

    @Override
    public void setSocket(Socket sock) {
        socket = sock;
    }

    @Override
    public void writeBytes(byte[] bytes) {
        if (socket != null) {
            try {
                OutputStream os = socket.getOutputStream();
                os.write(bytes);
                os.flush();
            } catch (IOException e) {
                L.e(TAG, "write message failed!", e);
            }
        }
    }

    @Override
    public void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignore) {
            }
            socket = null;
        }
    }

    @Override
    public void onAddressResolved(InetAddress address) {
        // the handler thread finishes the open handling
        Message open = Message.obtain();
        open.what = MSG_OPEN;
        handler.sendMessage(open);
    }

    @Override
    public void onBinaryData(int length, byte[] data) {
    }

    @Override
    public void onClosed(int code, String reason) {

    }

    @Override
    public void onClosing(int code, String reason) {

    }

    @Override
    public void onPongReceived() {
        // PING_INTERVAL / 2 * 5 is 25 000 ms, the same window as the pong check. A later pong
        // leaves awaitingPong set, so the check still posts a disconnect.
        if (System.currentTimeMillis() - lastPingTime <= PING_INTERVAL / 2 * 5) {
            awaitingPong = false;
            L.i(TAG, "received Pong!");
        }
    }

    @Override
    public void onTextReceived(String c) {
        // Null or empty frames are dropped; any other frame reaches the handler as code 6 with the
        // text as obj.
        if (c != null && !c.isEmpty()) {
            L.i(TAG, "WhiteBoard--> recv text " + c);
            Message msg = Message.obtain();
            msg.what = 6;
            msg.obj = c;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        // A failure carries no reason and is handled like a drop, under onDisconnected's retry
        // rules.
        Message msg = Message.obtain();
        msg.what = MSG_DISCONNECTED;
        handler.sendMessage(msg);
    }
}
