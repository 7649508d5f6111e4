// Stand-in for the video-call SDK's android.util.NetworkStates (shipped with NemoSDK, not part of Android):
// reads a NetworkState from the active network's info.
package android.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStates {

    private NetworkStates() {
    }

    /** info may be null (no active network). */
    public static NetworkState fromInfo(NetworkInfo info) {
        if (info == null || !info.isConnected()) return NetworkState.NONE;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkState.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkState.MOBILE;
            default:
                return NetworkState.OTHER;
        }
    }
}
