// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// how a conversation's messages are received.
package com.tencent;

public enum TIMGroupReceiveMessageOpt {
    /**
     * There is no NotReceive option here, unlike the SDK.
     */
    ReceiveAndNotify, ReceiveNotNotify
}
