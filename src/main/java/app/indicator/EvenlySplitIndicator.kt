/*
 * Sets up a MagicIndicator whose tabs split the width evenly, using one EvenlyMagicStyle for every
 * title and for the underline. A CommonNavigator adapter creates one title view per entry in
 * mTitles plus one line indicator. Clicks report the tab index through the callback. Colors are
 * read from the skin resources each time a view is created.
 */
package app.indicator

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.skin.SkinResources.getColor as skinColor
import com.elrivia.video.R
import com.elrivia.video.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Any earlier navigator is replaced. The titles list fixes the tab count, since the adapter reads
 * its size.
 */
fun MagicIndicator.initEvenlySplit(
    styleBean: EvenlyMagicStyle,
    clickListener: IntCallback?
) {
    val mCommonNavigator = CommonNavigator(context).apply {
        // Adjust mode makes the navigator share its width among the titles instead of scrolling.
        isAdjustMode = true
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return styleBean.mTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                // The layout's root view must be a ScaleTransitionPagerTitleView, or the cast
                // below throws. Inflating with no parent drops the root's layout params.
                val simplePagerTitleView =
                    LayoutInflater.from(context).inflate(styleBean.layoutId, null, false)
                        .let {
                            it as ScaleTransitionPagerTitleView
                        }.apply {
                            setMinScale(styleBean.scaleSize)
                            setText(styleBean.mTitles[index])
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, styleBean.textSize)
                            setSelectedColor(skinColor(context, R.color.main_color))
                            setNormalColor(skinColor(context, R.color.colorTextPrimary))
                            setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // Only the index is passed, so switching pages is left to the
                                    // callback. A null callback makes clicks do nothing.
                                    clickListener?.accept(index)
                                }
                            })
                        }
                return simplePagerTitleView

            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth rather than at the title's width. The
                // corner radius is a fixed 6dp.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = styleBean.lineHeight
                linePagerIndicator.lineWidth = styleBean.lineWidth
                linePagerIndicator.setColors(skinColor(context, styleBean.indicatorColor))
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                return linePagerIndicator
            }
        }
    }
    navigator = mCommonNavigator
}
