// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// a message, its elements and its state in one conversation's history.
package com.tencent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    final List<TIMElem> elements = new ArrayList<>();
    long msgUniqueId = NEXT_ID.incrementAndGet();
    long timestamp = System.currentTimeMillis() / 1000;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    TIMConversation conversation;
    String sender;
    boolean self = true;
    boolean peerReaded;
    private int customInt;
    private String customStr = "";

    /** Returns 0 when the element was added. */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMMessageStatus status() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    public long getMsgUniqueId() {
        return msgUniqueId;
    }

    public boolean isPeerReaded() {
        return peerReaded;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    public String getCustomStr() {
        return customStr;
    }

    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }

    public TIMGroupReceiveMessageOpt getRecvFlag() {
        // Fixed in this stub, whatever the message; the SDK returns the receive option that is set
        // for the message's group.
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    /** Profiles are not kept here: only one-to-one conversations exist. */
    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        return null;
    }

    public TIMUserProfile getSenderProfile() {
        return null;
    }
}
