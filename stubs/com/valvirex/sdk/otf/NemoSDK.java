// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service and a device that can't
// be had here: a plain stand-in that lets the app's code run. It carries no media.
package com.valvirex.sdk.otf;

import android.content.Context;

public class NemoSDK {

    private static final NemoSDK INSTANCE = new NemoSDK();

    private Context context;
    private Settings settings;

    public static NemoSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Settings settings) {
        this.context = context.getApplicationContext();
        this.settings = settings;
    }

    public boolean isInitialized() {
        return settings != null;
    }
}
