/*
 * A hook that takes an activity and returns at once; inject has no body.
 */
package app.util2;

import android.app.Activity;

/**
 * The hook BaseActivity runs after setting the content view, for screens that have their views
 * injected. No screen of the app declares injected fields, so there is nothing to set.
 */
public class ActivityInjector {

    public static void inject(Activity activity) {
    }
}
