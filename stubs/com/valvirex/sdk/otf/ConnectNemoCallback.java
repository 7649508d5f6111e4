// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the answer of loginExternalAccount.
package com.valvirex.sdk.otf;

public interface ConnectNemoCallback {
    void onFailed(int errorCode);

    void onSuccess(LoginResponseData responseData, boolean isDetectingNetworkTopology);

    void onNetworkTopologyDetectionFinished(LoginResponseData responseData);
}
