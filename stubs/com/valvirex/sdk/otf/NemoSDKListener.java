// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// told of the call's state, participants, videos, recording and shared content.
package com.valvirex.sdk.otf;

import com.valvirex.sdk.model.AICaptionInfo;
import com.valvirex.sdk.model.AIParam;

import java.util.List;

public interface NemoSDKListener {

    /** NEMO_CALL: no call (ended); NEMO_CALLING: being set up; NEMO_CONNECTED: in the call. */
    enum CallState {
        NEMO_CALL, NEMO_CALLING, NEMO_CONNECTED
    }

    /** State of a second stream (shared screen, pictures, content). */
    enum NemoDualState {
        NEMO_DUAL_STAT_IDLE, NEMO_DUAL_STATE_RECEIVING, NEMO_DUAL_STATE_NOBANDWIDTH
    }

    default void onCallStateChange(CallState state, String reason) {
    }

    default void onVideoDataSourceChange(List<VideoInfo> videoInfos, boolean hasVideoContent) {
    }

    default void onRosterChange(RosterWrapper roster) {
    }

    default void onConfMgmtStateChanged(int callIndex, String operation, boolean isMuteIsDisabled, String chairmanUri) {
    }

    default void onRecordStatusNotification(int callIndex, boolean isStart, String displayName) {
    }

    default void onKickOut(int code, int reason) {
    }

    default void onNetworkIndicatorLevel(int level) {
    }

    default void onVideoStatusChange(int videoStatus) {
    }

    default void onAiFace(AIParam aiParam, boolean isLocalFace) {
    }

    default void onAiCaption(AICaptionInfo aiCaptionInfo) {
    }

    default void onIMNotification(int callIndex, String type, String values) {
    }

    default void onCallReceive(String name, String number, int callIndex) {
    }

    default void onDualStreamStateChange(NemoDualState state, String reason, int type) {
    }

    default void onCallInvite(CallState state, int callIndex, String callNumber, String callName) {
    }

    default void onCaptionNotification(String content, String location, String action, String scroll) {
    }
}
