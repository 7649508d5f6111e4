// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the account a login answers with.
package com.valvirex.sdk.otf;

public class LoginResponseData {
    public final String deviceDisplayName;

    LoginResponseData(String deviceDisplayName) {
        this.deviceDisplayName = deviceDisplayName;
    }
}
