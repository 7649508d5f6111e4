// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the answer of startRecord.
package com.valvirex.sdk.otf;

public interface RecordCallback {
    void onFailed(int errCode);

    void onSuccess();
}
