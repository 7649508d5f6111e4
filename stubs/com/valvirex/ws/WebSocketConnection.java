// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// a small WebSocket client (RFC 6455: handshake, masked frames out, text/binary/ping/pong/close in; no
// fragmented messages) on a plain or TLS socket; it writes through the SocketCallback and reads on a thread.
package com.valvirex.ws;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class WebSocketConnection {
    private final SecureRandom random = new SecureRandom();
    private WebSocketListener listener;
    private volatile SocketCallback socket;
    private volatile boolean closing;

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    /** headers: extra request headers, or null. */
    public void connect(SocketCallback callback, URI uri, Map<String, String> headers) {
        socket = callback;
        closing = false;
        new Thread(() -> run(callback, uri, headers), "websocket").start();
    }

    private void run(SocketCallback callback, URI uri, Map<String, String> headers) {
        try {
            boolean tls = "wss".equals(uri.getScheme()) || "https".equals(uri.getScheme());
            int port = uri.getPort() != -1 ? uri.getPort() : tls ? 443 : 80;
            InetAddress address = InetAddress.getByName(uri.getHost());
            Socket s = tls ? SSLSocketFactory.getDefault().createSocket(address, port) : new Socket(address, port);
            callback.setSocket(s);
            byte[] nonce = new byte[16];
            random.nextBytes(nonce);
            StringBuilder req = new StringBuilder("GET ")
                    .append(uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                    .append(uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())
                    .append(" HTTP/1.1\r\nHost: ").append(uri.getHost()).append(':').append(port)
                    .append("\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Version: 13\r\nSec-WebSocket-Key: ")
                    .append(Base64.encodeToString(nonce, Base64.NO_WRAP)).append("\r\n");
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) req.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
            }
            callback.writeBytes(req.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            String status = readLine(in);
            if (!status.startsWith("HTTP/1.1 101")) throw new IOException("handshake refused: " + status);
            while (!readLine(in).isEmpty()) {
                // response headers
            }
            callback.onAddressResolved(address);
            while (true) {
                int op = in.readUnsignedByte() & 0x0f;
                long len = in.readUnsignedByte() & 0x7f;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] data = new byte[(int) len];
                in.readFully(data);
                if (op == 1) {
                    listener.onTextReceived(new String(data, StandardCharsets.UTF_8));
                } else if (op == 2) {
                    listener.onBinaryData(data.length, data);
                } else if (op == 9) {
                    send(10, data);
                } else if (op == 10) {
                    listener.onPongReceived();
                } else if (op == 8) {
                    int code = data.length >= 2 ? (data[0] & 0xff) << 8 | data[1] & 0xff : 1005;
                    String reason = data.length > 2 ? new String(data, 2, data.length - 2, StandardCharsets.UTF_8) : "";
                    listener.onClosing(code, reason);
                    closing = true;
                    callback.closeSocket();
                    listener.onClosed(code, reason);
                    return;
                }
            }
        } catch (IOException e) {
            if (closing) listener.onClosed(1000, "");
            else listener.onFailure(-1, e.getMessage());
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) throw new IOException("connection closed");
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    private void send(int opcode, byte[] payload) {
        SocketCallback s = socket;
        if (s == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x80 | opcode);
        int n = payload.length;
        if (n < 126) {
            out.write(0x80 | n);
        } else if (n < 65536) {
            out.write(0x80 | 126);
            out.write(n >> 8);
            out.write(n);
        } else {
            out.write(0x80 | 127);
            for (int i = 7; i >= 0; i--) out.write(i > 3 ? 0 : n >> (8 * i));
        }
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        out.write(mask, 0, 4);
        for (int i = 0; i < n; i++) out.write(payload[i] ^ mask[i % 4]);
        s.writeBytes(out.toByteArray());
    }

    public void sendText(String text) {
        send(1, text.getBytes(StandardCharsets.UTF_8));
    }

    public void sendPing() {
        send(9, new byte[0]);
    }

    public void disconnect() {
        SocketCallback s = socket;
        if (s == null) return;
        closing = true;
        send(8, new byte[]{3, (byte) 0xe8});
        s.closeSocket();
        socket = null;
    }
}
