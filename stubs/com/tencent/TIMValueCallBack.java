// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// the answer of a call that returns a value.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
