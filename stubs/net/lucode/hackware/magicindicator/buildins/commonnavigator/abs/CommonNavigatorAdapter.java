// Stand-in for MagicIndicator 1.7.0 (net.lucode.hackware.magicindicator), which no registry serves: gives a
// CommonNavigator its tab count, a title view per tab and the indicator drawn under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Lacks the library's notifyDataSetChanged and title weights.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** Must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** A View, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
