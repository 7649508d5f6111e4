// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// told when a peer has read the logged-in user's messages.
package com.tencent;

public interface TIMMessageReceiptListener {
    void onRecvReceipt(TIMConversation conversation);
}
