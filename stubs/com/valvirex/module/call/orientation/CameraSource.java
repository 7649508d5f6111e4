// Stand-in for the video-call SDK's camera source (NemoSDK, under com.valvirex), which feeds the camera to the
// conferencing service's media engine: that can't be had here, so only the chosen camera is kept and the
// preview, stream and orientation calls carry nothing.
package com.valvirex.module.call.orientation;

import android.content.Context;

import com.valvirex.sdk.otf.NemoSDK;

public class CameraSource {
    private int cameraId = NemoSDK.defaultCameraId();

    public CameraSource(Context context) {
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void switchCamera(int cameraId) {
        this.cameraId = cameraId;
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void release() {
    }

    public void mute() {
    }

    public void unmute() {
    }

    public void requestVideoStream(String sourceId, int width, int height, int frameRate) {
    }

    public void setRotation(int rotation) {
    }

    public void sendOrientation(int displayDegree, int videoDegree) {
    }
}
