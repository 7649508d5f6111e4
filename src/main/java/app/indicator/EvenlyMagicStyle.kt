/*
 * Holds the layout, text, scale and indicator line settings for initEvenlySplit.
 */
package app.indicator

data class EvenlyMagicStyle(
    //ui
    val layoutId: Int,
    val scaleSize:Float,
    val textSize:Float,
    val mTitles: List<String>,
    val lineWidth:Float,
    val lineHeight:Float,
    val indicatorColor:Int,
    val yOffset:Float,
)
