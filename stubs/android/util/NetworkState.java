// Stand-in for the video-call SDK's android.util.NetworkState (shipped with NemoSDK, not part of Android):
// the kind of network the device is on.
package android.util;

public enum NetworkState {
    NONE, WIFI, MOBILE, OTHER
}
