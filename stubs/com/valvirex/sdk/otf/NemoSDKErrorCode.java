// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the errors the SDK answers with.
package com.valvirex.sdk.otf;

public enum NemoSDKErrorCode {
    NOT_INITIALIZED(1), NOT_LOGGED_IN(2), INVALID_NUMBER(3), WRONG_PASSWORD(4);

    private final int code;

    NemoSDKErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
