// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// one part of a message.
package com.tencent;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
