// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service and a device that can't
// be had here: a plain stand-in that lets the app's code run. Login takes the given name; a call joins at once with
// the local participant only and reports its states and roster to the listener; mute, recording, whiteboard and
// shared content answer through their callbacks. It carries no media, so camera, layout and audio calls do nothing.
package com.valvirex.sdk.otf;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.valvirex.module.call.data.RemoteUri;
import com.valvirex.sdk.otf.NemoSDKListener.CallState;
import com.valvirex.sdk.otf.NemoSDKListener.NemoDualState;

import java.util.ArrayList;
import java.util.Collections;

public class NemoSDK {

    private static final NemoSDK INSTANCE = new NemoSDK();
    private static final String LOCAL_STREAM = "local";

    private Settings settings;
    private OnStateChangeListener stateListener;
    private NemoSDKListener listener;
    private WhiteboardChangeListener whiteboardListener;
    private String userName;
    private long userId;
    /** The meeting number of the call, null when there is none. */
    private String meeting;
    private VideoInfo local;
    private String contentSource;

    public interface OnStateChangeListener {
        void unauthorized();

        void onConnectStateChanged(boolean connected);
    }

    public static NemoSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Settings settings) {
        this.settings = settings;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    public void loginExternalAccount(String displayName, String externalId, ConnectNemoCallback callback) {
        if (settings == null) {
            post(() -> callback.onFailed(NemoSDKErrorCode.NOT_INITIALIZED.getCode()));
            return;
        }
        userName = displayName != null ? displayName : externalId;
        userId = externalId.hashCode() & 0x7fffffffL;
        LoginResponseData data = new LoginResponseData(userName);
        post(() -> {
            if (stateListener != null) stateListener.onConnectStateChanged(true);
            callback.onSuccess(data, false);
        });
    }

    public void logout() {
        hangup();
        boolean was = userName != null;
        userName = null;
        if (was && stateListener != null) post(() -> stateListener.onConnectStateChanged(false));
    }

    public String getUserName() {
        return userName;
    }

    public long getUserId() {
        return userId;
    }

    /** A logged-in account may record its calls. */
    public boolean isAuthorize() {
        return userName != null;
    }

    public void setNemoSDKListener(NemoSDKListener listener) {
        this.listener = listener;
        if (meeting != null) report(CallState.NEMO_CONNECTED, "");
    }

    public void makeCall(String number, String password, MakeCallResponse response) {
        if (userName == null) {
            post(() -> response.onCallFail(NemoSDKErrorCode.NOT_LOGGED_IN.getCode(), "not logged in"));
            return;
        }
        if (TextUtils.isEmpty(number)) {
            post(() -> response.onCallFail(NemoSDKErrorCode.INVALID_NUMBER.getCode(), "no meeting number"));
            return;
        }
        meeting = number;
        local = new VideoInfo();
        local.remoteName = userName;
        local.participantId = (int) userId;
        local.remoteID = RemoteUri.generateUri(String.valueOf(userId), "SOFT");
        local.dataSourceID = LOCAL_STREAM;
        post(response::onCallSuccess);
        report(CallState.NEMO_CALLING, "");
        report(CallState.NEMO_CONNECTED, "");
    }

    /** Tells the listener the call's state and, once connected, its roster and (remote) videos. */
    private void report(CallState state, String reason) {
        NemoSDKListener l = listener;
        if (l == null) return;
        post(() -> {
            l.onCallStateChange(state, reason);
            if (state == CallState.NEMO_CONNECTED) {
                l.onRosterChange(new RosterWrapper(Collections.singletonList(local)));
                l.onVideoDataSourceChange(new ArrayList<>(), false);
            }
        });
    }

    private void rosterChanged() {
        NemoSDKListener l = listener;
        if (l != null && meeting != null) post(() -> l.onRosterChange(new RosterWrapper(Collections.singletonList(local))));
    }

    public void hangup() {
        if (meeting == null) return;
        meeting = null;
        contentSource = null;
        report(CallState.NEMO_CALL, "hangup");
    }

    /** No recordings are kept here. */
    public String getRecordingUri(String meetingNumber) {
        return null;
    }

    public boolean isMicMuted() {
        return local != null && local.audioMute;
    }

    /** mute: true to mute; the second flag (mute forced by the host) makes no difference here. */
    public void enableMic(boolean mute, boolean forced) {
        if (local != null && local.audioMute != mute) {
            local.audioMute = mute;
            rosterChanged();
        }
    }

    public void setVideoMute(boolean mute) {
        if (local != null && local.videoMute != mute) {
            local.videoMute = mute;
            rosterChanged();
        }
    }

    public void startRecord(String meetingNumber, RecordCallback callback) {
        if (userName == null) {
            post(() -> callback.onFailed(12)); // the login is no longer valid
        } else if (meeting == null || !meeting.equals(meetingNumber)) {
            post(() -> callback.onFailed(NemoSDKErrorCode.INVALID_NUMBER.getCode()));
        } else {
            post(callback::onSuccess);
            recordStatus(true);
        }
    }

    public void stopRecord() {
        if (meeting != null) recordStatus(false);
    }

    private void recordStatus(boolean started) {
        NemoSDKListener l = listener;
        String name = userName;
        if (l != null) post(() -> l.onRecordStatusNotification(0, started, name));
    }

    public void registerWhiteboardChangeListener(WhiteboardChangeListener listener) {
        whiteboardListener = listener;
    }

    public void startWhiteboard() {
        WhiteboardChangeListener l = whiteboardListener;
        if (meeting != null && l != null) post(l::onWhiteboardStart);
    }

    public void stopWhiteboard() {
        WhiteboardChangeListener l = whiteboardListener;
        if (l != null) post(l::onWhiteboardStop);
    }

    /** type: 1 screen, 3 pictures; the app sends the content through the data source while it is RECEIVING. */
    public void dualStreamStart(int type) {
        if (meeting == null) return;
        contentSource = "content" + type;
        dualState(NemoDualState.NEMO_DUAL_STATE_RECEIVING, type);
    }

    public void dualStreamStop(int type) {
        contentSource = null;
        dualState(NemoDualState.NEMO_DUAL_STAT_IDLE, type);
    }

    private void dualState(NemoDualState state, int type) {
        NemoSDKListener l = listener;
        if (l != null) post(() -> l.onDualStreamStateChange(state, "", type));
    }

    public String getDataSourceId() {
        return contentSource;
    }

    /** No meeting-control service here: the host page is blank. */
    public String getMeetingHost() {
        return "about:blank";
    }

    public static String getLocalVideoStreamID() {
        return LOCAL_STREAM;
    }

    /** The front camera's id, else 0. */
    public static int defaultCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i;
        }
        return 0;
    }

    /** Calls start on the loudspeaker. */
    public boolean isSpeakerOnModeDefault() {
        return true;
    }

    // No media: these have nothing to open, lay out, turn or send.

    public void requestCamera() {
    }

    public void releaseCamera() {
    }

    public void switchCamera(int cameraId) {
    }

    public void releaseAudioMic() {
    }

    public void setLayoutBuilder(LayoutBuilder builder) {
    }

    public void releaseLayout() {
    }

    public void setOrientation(int orientation) {
    }

    public void sendDtmf(String remoteId, String key) {
    }
}
