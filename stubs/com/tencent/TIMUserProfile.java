// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// a user's profile as the IM service keeps it.
package com.tencent;

public class TIMUserProfile {
    /**
     * Nothing here ever sets it, so it is always empty, unlike the SDK's profile, which holds the
     * nickname the user set.
     */
    private String nickName = "";

    public String getNickName() {
        return nickName;
    }
}
