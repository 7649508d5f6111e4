// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// a conversation with one peer and its history, kept in memory for the logged-in user.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    /** Oldest first. */
    final List<TIMMessage> history = new ArrayList<>();
    private long unread;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            TIMManager.post(() -> cb.onError(6014, "not logged in"));
            return;
        }
        msg.conversation = this;
        msg.sender = user;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = TIMMessageStatus.Sending;
        synchronized (history) {
            history.add(msg);
        }
        TIMManager.getInstance().transport.send(peer, msg, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                msg.status = TIMMessageStatus.SendFail;
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                msg.status = TIMMessageStatus.SendSucc;
                cb.onSuccess(msg);
            }
        });
    }

    /** Up to count messages older than last (the newest when last is null), newest first. */
    public void getLocalMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> page = new ArrayList<>();
        synchronized (history) {
            // History is kept only in memory here and cleared when another user logs in, so unlike
            // the SDK's on-device store it starts empty after a restart.
            int end = last == null ? history.size() : history.indexOf(last);
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(history.get(i));
            }
        }
        TIMManager.post(() -> cb.onSuccess(page));
    }

    public void setReadMessage() {
        setReadMessage(null, null);
    }

    /** Marks the received messages read (all of them; last is the newest one seen) and tells the peer. */
    public void setReadMessage(TIMMessage last, TIMCallBack cb) {
        unread = 0;
        TIMManager.getInstance().readBy(peer);
        if (cb != null) TIMManager.post(cb::onSuccess);
    }

    void received(TIMMessage msg) {
        synchronized (history) {
            history.add(msg);
        }
        unread++;
    }
}
