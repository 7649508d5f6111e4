// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// one participant's video in a call.
package com.valvirex.sdk.otf;

public class VideoInfo {
    public String layoutVideoState;
    public String dataSourceID;
    public String videoMuteReason;
    public String remoteName;
    public int participantId;
    public String remoteID;
    public boolean audioMute;
    public boolean videoMute;
}
