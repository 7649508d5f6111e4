/*
 * Wraps a CameraSource and keeps it told how the device is turned, so its preview and its outgoing
 * video can be rotated to match. Opening or resuming starts the preview, turns on the orientation
 * sensor and sends the current orientation at once. Closing or pausing stops the preview and turns
 * the sensor off. Sensor callbacks resend only when system auto-rotate is on and the display
 * rotation differs from the last one seen. The opened flag decides whether setRotation reaches the
 * source.
 */
package com.valvirex.module.call.orientation;

import android.content.Context;
import android.hardware.Camera;
import android.log.L;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import com.valvirex.sdk.otf.NemoSDK;

public class CameraOrientationListener extends OrientationEventListener {

    private CameraSource source;
    private boolean opened;
    private Context context;

    /**
     * Starts at -1, which no display rotation equals, so the first sensor callback with
     * auto-rotate on counts as a change and sends.
     */
    private int lastRotation = -1;

    public CameraOrientationListener(Context context) {
        super(context);
        this.source = new CameraSource(context);
        this.context = context;
    }

    public void openCamera(int id) {
        // Only the default camera id is stored here; any other id leaves the source's current id
        // as it is, which is why toggleCamera sets the id itself before calling.
        if (id == NemoSDK.defaultCameraId()) {
            this.source.setCameraId(id);
        }
        L.i("CameraHelper","open called");
        this.source.startPreview();
        this.opened = true;
        enable();
        sendOrientation();
    }

    public void toggleCamera() {
        // Goes to id 1 only when the current id is 0 and the device has both a front and a back
        // camera. Otherwise, if any back camera exists, it opens id 0, which reopens 0 when id 0
        // was already in use.
        if (this.source.getCameraId() == 0 && isFrontCamera() && isBackCamera()) {
            L.i("CameraHelper", "isFrontCamera. cameraId7===0");
            this.source.setCameraId(1);
            openCamera(1);
        } else if (isBackCamera()) {
            L.i("CameraHelper", "isFrontCamera. cameraId7===1");
            this.source.setCameraId(0);
            openCamera(0);
        }
    }

    /**
     * Reports whether any camera on the device has this facing, not which camera is open.
     */
    private static boolean hasCameraFacing(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (facing == info.facing) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBackCamera() {
        return hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static boolean isFrontCamera() {
        return hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public void closeCamera() {
        L.i("CameraHelper","close called");
        this.source.stopPreview();
        this.source.release();
        this.opened = false;
        disable();
    }

    public void muteCamera() {
        L.i("CameraHelper","mute camera called");
        this.source.mute();
    }

    public void unmuteCamera() {
        L.i("CameraHelper","unmute camera called");
        this.source.unmute();
    }

    public void destroy() {
        L.i("CameraHelper","destroy called");
        // Unlike closeCamera, this leaves opened unchanged, so setRotation can still reach the
        // source afterwards.
        this.source.release();
        this.source.stopPreview();
        disable();
    }

    public void switchCamera(int id) {
        L.i("CameraHelper","switchCamera called");
        this.source.switchCamera(id);
    }

    public void resume() {
        this.source.startPreview();
        enable();
        sendOrientation();
    }

    public void pause() {
        this.source.stopPreview();
        disable();
    }

    public void requestVideoStream(String sourceId, int width, int height, float
            frameRate) {
        // Truncates toward zero, so 29.97 becomes 29.
        int _frameRate = Float.valueOf(frameRate).intValue();
        L.i("CameraHelper","requestVideoStream called, localSourceId=" + sourceId + ",localWidth=" +
                width + ",localHeight=" + height + ",localFrameRate=" + _frameRate);
        this.source.requestVideoStream(sourceId, width, height, _frameRate);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            // Read again on every callback; if the setting is absent, the default of 0 counts as
            // auto-rotate off.
            final boolean autoRotateOn = (Settings.System.getInt(
                    context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0) == 1);
            if(autoRotateOn && hasRotationChanged()) {
                sendOrientation();
            }
        }
    }

    /**
     * Stores the new rotation as a side effect, so each change returns true once and later equal
     * readings return false.
     */
    private boolean hasRotationChanged() {
        int rotation = getDisplayRotation(context);
        if(rotation != lastRotation) {
            lastRotation = rotation;
            return true;
        }
        return false;
    }

    public void setRotation(int rotation) {
        if(source != null && opened) {
            source.setRotation(rotation);
        }
    }

    public int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay()
                .getRotation();
        // Turns Surface constants into degrees; ROTATION_0 and any other value give 0.
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public int getDisplayOrientation(Context context, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If getCameraInfo throws, the error is logged and info keeps the values it was built
        // with, so the degrees below are still computed from them.
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (RuntimeException e) {
            e.printStackTrace();
            L.e("Get camera info error.", e);
        }
        int rotation = getDisplayRotation(context);
        int degrees;
        // A front camera's sum is negated. Example: sensor 270 at display rotation 90 gives
        // (270+90)%360=0, then (360-0)%360=0. A back camera with sensor 90 at rotation 90 gives
        // (90-90+360)%360=0.
        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            degrees = (info.orientation + rotation) % 360;
            degrees = (360 - degrees) % 360;
        } else {
            degrees = (info.orientation - rotation + 360) % 360;
        }
        return degrees;
    }

    public int getVideoOrientation(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(source.getCameraId(), info);
        } catch (RuntimeException e) {
            e.printStackTrace();
            L.e("Get camera info error.", e);
        }
        int rotation = getDisplayRotation(context);
        int degrees;
        // Unlike the display case, the front sum is not negated. Example: front sensor 270 at
        // rotation 90 gives 0; back sensor 90 at rotation 270 gives (90+360-270)%360=180.
        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            degrees = (info.orientation + rotation) % 360;
        } else {
            degrees = (info.orientation + 360 - rotation) % 360;
        }
        return degrees;
    }

    public void sendOrientation() {
        int displayDegree = getDisplayOrientation(context, source.getCameraId());
        int videoDegree = getVideoOrientation(context);

        String orientationMessage = String.format("CameraOrientationListener send orientation event, " +
                "displayDegree:%d, videoDegree:%d", displayDegree, videoDegree);
        L.i(orientationMessage);

        // Both degrees come from the source's current camera id and the same display rotation.
        source.sendOrientation(displayDegree, videoDegree);
    }
}
