// Stand-in for MagicIndicator 1.7.0 (net.lucode.hackware.magicindicator), which no registry serves: the mark
// under the titles; it gets the titles' bounds in its own coordinates, then follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /**
     * Takes Rects here, not the library's PositionData.
     */
    void onPositionDataProvide(List<Rect> dataList);
}
