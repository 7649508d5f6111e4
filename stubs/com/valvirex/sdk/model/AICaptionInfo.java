// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// a caption made from a call's speech (a service feature; none here).
package com.valvirex.sdk.model;

public class AICaptionInfo {
}
