// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here.
package com.tencent;

public enum TIMImageType {
    /**
     * The SDK also lists a Large size, which this stub lacks.
     */
    Thumb, Original
}
