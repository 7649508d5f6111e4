// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the address of a participant in a call.
package com.valvirex.module.call.data;

public class RemoteUri {
    /** id and device type, as "id@TYPE". */
    public static String generateUri(String id, String type) {
        return id + "@" + type;
    }
}
