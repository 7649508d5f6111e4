// Stand-in for the Mob SDK entry (com.mob.MobSDK), which no registry serves: the application context the share
// SDK keeps its stores in.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    /** The running application, asked of the framework once (nothing in the app hands it over). */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return context;
    }
}
