// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// a face found in a call's video (face recognition is a service feature; none here).
package com.valvirex.sdk.model;

public class AIParam {
}
