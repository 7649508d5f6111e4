/*
 * Static helpers that forward the enabled and clickable flags directly to a View.
 */
package app.drawable;

import android.view.View;

public class ViewStateUtils {

    public static void setEnabled(View view,boolean enable){
        view.setEnabled(enable);
    }

    public static void setClickable(View view,boolean enable){
        view.setClickable(enable);
    }
}
