// Stand-in for overscroll-decor (me.everything.android.ui.overscroll), which no registry serves: the bounce
// effect is left out, so lists keep the platform's own over-scroll glow.
package me.everything.android.ui.overscroll;

import androidx.recyclerview.widget.RecyclerView;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;

    /**
     * Returns nothing here, where the library hands back the decor it attaches.
     */
    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
    }
}
