// Stand-in for grantor (com.github.dfqin.grantor), whose served build needs the support library: asks for
// runtime permissions through the activity's result registry and answers the listener.
package com.github.dfqin.grantor;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public class PermissionsUtil {
    private static int next;

    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.permissionGranted(permissions);
        } else if (!(context instanceof ComponentActivity)) {
            listener.permissionDenied(permissions);
        } else {
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register("grantor" + next++,
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        if (result.isEmpty() || result.containsValue(false)) {
                            listener.permissionDenied(permissions);
                        } else {
                            listener.permissionGranted(permissions);
                        }
                    });
            ((ActivityResultLauncher<String[]>) launcher[0]).launch(permissions);
        }
    }
}
