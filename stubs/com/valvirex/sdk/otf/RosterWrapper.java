// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the participants of a call, the local one first.
package com.valvirex.sdk.otf;

import java.util.List;

public class RosterWrapper {
    public final List<VideoInfo> participants;

    RosterWrapper(List<VideoInfo> participants) {
        this.participants = participants;
    }

    /** The others in the call, the local participant not counted. */
    public int getParticipantsNum() {
        return participants.size() - 1;
    }
}
