// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// the logged-in user, the conversations and the message listeners of this process. Messages leave and
// arrive only through the Transport: the one here delivers within this process, TIMHttpTransport through the
// app's replacement server when app.baseUrl is set.
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    /** Carries what the logged-in user sends to a peer. */
    interface Transport {
        void send(String peer, TIMMessage msg, TIMCallBack cb);

        /** Tells peer that the logged-in user has read its messages. */
        void sendReceipt(String peer);
    }

    /** Delivers to the peer only when the peer is the user logged in here. */
    private final Transport local = new Transport() {
        @Override
        public void send(String peer, TIMMessage msg, TIMCallBack cb) {
            if (peer.equals(loginUser)) receive(loginUser, msg);
            post(cb::onSuccess);
        }

        @Override
        public void sendReceipt(String peer) {
            if (peer.equals(loginUser)) receiptFrom(loginUser);
        }
    };
    Transport transport = local;
    private TIMHttpTransport http;

    private boolean initialized;
    private boolean readReceipt;
    private TIMLogLevel logLevel = TIMLogLevel.DEBUG;
    private String loginUser;
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMMessageReceiptListener messageReceiptListener;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void init(Context context, int sdkAppId) {
        // The context and sdkAppId are ignored and only the initialized flag is set, where the SDK
        // starts its service for that app id.
        initialized = true;
    }

    /** No usage reports or crash reports are sent from here. */
    public void disableAutoReport() {
    }

    public void disableCrashReport() {
    }

    public void enableReadReceipt() {
        readReceipt = true;
    }

    public void setLogLevel(TIMLogLevel level) {
        logLevel = level;
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (!initialized) {
            post(() -> cb.onError(6013, "sdk not initialized"));
            return;
        }
        synchronized (conversations) {
            if (!identifier.equals(loginUser)) conversations.clear();
        }
        // userSig is never checked here, so any identifier logs in at once; the SDK verifies the
        // signature with its service and fails the login if it is wrong.
        loginUser = identifier;
        if (http != null) http.stop();
        String baseUrl = System.getProperty("app.baseUrl");
        http = baseUrl == null ? null : new TIMHttpTransport(this, baseUrl);
        transport = http == null ? local : http;
        log("login " + identifier);
        post(cb::onSuccess);
    }

    public void logout() {
        if (http != null) http.stop();
        loginUser = null;
    }

    public void logout(TIMCallBack cb) {
        logout();
        post(cb::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        synchronized (conversations) {
            String key = type + "/" + peer;
            TIMConversation c = conversations.get(key);
            if (c == null) conversations.put(key, c = new TIMConversation(type, peer));
            return c;
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public TIMMessageReceiptListener getMessageReceiptListener() {
        return messageReceiptListener;
    }

    public void setMessageReceiptListener(TIMMessageReceiptListener listener) {
        messageReceiptListener = listener;
    }

    /** A message from sender reaches the logged-in user: a copy joins their conversation and listeners hear of it. */
    void receive(String sender, TIMMessage sent) {
        TIMMessage msg = new TIMMessage();
        msg.elements.addAll(sent.elements);
        msg.msgUniqueId = sent.msgUniqueId;
        msg.timestamp = sent.timestamp;
        msg.status = TIMMessageStatus.SendSucc;
        msg.sender = sender;
        msg.self = false;
        msg.conversation = getConversation(TIMConversationType.C2C, sender);
        msg.conversation.received(msg);
        log("message from " + sender);
        post(() -> {
            for (TIMMessageListener l : listeners) {
                if (l.onNewMessages(Collections.singletonList(msg))) break;
            }
        });
    }

    /** peer has read the logged-in user's messages. */
    void receiptFrom(String peer) {
        TIMConversation c = getConversation(TIMConversationType.C2C, peer);
        synchronized (c.history) {
            for (TIMMessage m : c.history) {
                if (m.self) m.peerReaded = true;
            }
        }
        TIMMessageReceiptListener l = messageReceiptListener;
        if (l != null) post(() -> l.onRecvReceipt(c));
    }

    void readBy(String peer) {
        if (readReceipt && loginUser != null) transport.sendReceipt(peer);
    }

    private void log(String msg) {
        if (logLevel != TIMLogLevel.OFF) Log.d("TIMManager", msg);
    }
}
