/*
 * Reports whether an activity is null, finishing or already destroyed, so callers can skip UI work
 * on it.
 */
package app.util2;

import android.app.Activity;

public class ActivityUtils {

	public static boolean isActivityInvalid(Activity act) {
		return act == null || act.isFinishing() || act.isDestroyed();
	}
}
