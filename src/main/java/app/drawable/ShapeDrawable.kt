/*
 * Builds rectangular GradientDrawable backgrounds for the normal, pressed and disabled states and
 * sets them on a view. The three drawables share one gradient orientation and one corner setup,
 * and each state gets its own two-color gradient and stroke. Widths and radii are converted from
 * dp to pixels first, unless isNotUseDp is false. A StateListDrawable is used only when a pressed
 * start color is given; otherwise the view just gets the normal drawable.
 */
package app.drawable

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import app.util.dp2px

/**
 * A color of 0 counts as not given. An end color of 0 falls back to the start color, so a gradient
 * cannot fade into color 0 unless it also starts there. A radius of 0 means the four per-corner
 * radii are used instead.
 */
fun setShapeBackground(
    view: View,
    orientation: GradientDrawable.Orientation?,
    normalStartSolidColor: Int = 0,
    normalEndSolidColor: Int = 0,
    normalStrokeColor: Int = 0,
    normalStrokeWidth: Float = 0f,
    pressedStartSolidColor: Int = 0,
    pressedEndSolidColor: Int = 0,
    pressedStrokeColor: Int = 0,
    pressedStrokeWidth: Float = 0f,
    disableStartSolidColor: Int = 0,
    disableEndSolidColor: Int = 0,
    disableStrokeColor: Int = 0,
    disableStrokeWidth: Float = 0f,
    radius: Float = 0f,
    leftTopRadius: Float = 0f,
    leftBottomRadius: Float = 0f,
    rightTopRadius: Float = 0f,
    rightBottomRadius: Float = 0f,
    isNotUseDp: Boolean = true
) {
    // 最后使用setBackground setBackgroundDrawable被弃用了
    // 方向选择，默认从左到右，非常规方向请传入orientation
    val finalGradientOrientation = orientation ?: GradientDrawable.Orientation.LEFT_RIGHT

    // 正常状态下
    var normalStrokeWidth = normalStrokeWidth
    // 点击状态下
    var pressedStrokeWidth = pressedStrokeWidth
    // 禁用状态下
    var disableStrokeWidth = disableStrokeWidth
    // 各个方向上的圆角处理
    var radius = radius
    var leftTopRadius = leftTopRadius
    var leftBottomRadius = leftBottomRadius
    var rightTopRadius = rightTopRadius
    var rightBottomRadius = rightBottomRadius
    // 是否有点击状态
    var isHasPressed = false
    // 普通状态，因为不常用背景色，所以不传入的话默认使用颜色起始渐变色
    val finalNormalStartSolidColor = normalStartSolidColor
    var finalNormalEndSolidColor = normalEndSolidColor
    // 点击状态
    var finalPressedStartSolidColor = pressedStartSolidColor
    var finalPressedEndSolidColor = pressedEndSolidColor
    //禁用状态
    var finalDisableStartSolidColor = disableStartSolidColor
    var finalDisableEndSolidColor = disableEndSolidColor

    // When isNotUseDp is true (the default), the widths and radii are run through dp2px with the
    // view's context before use.
    if (isNotUseDp) {
        // dp2px rounds to whole pixels. For example, a 1f stroke at density 2.75 gives 2.75 + 0.5
        // = 3.25, which is stored as 3f.
        normalStrokeWidth = view.context.dp2px(normalStrokeWidth).toFloat()
        pressedStrokeWidth = view.context.dp2px(pressedStrokeWidth).toFloat()
        disableStrokeWidth = view.context.dp2px(disableStrokeWidth).toFloat()
        radius = view.context.dp2px(radius).toFloat()
        leftTopRadius = view.context.dp2px(leftTopRadius).toFloat()
        leftBottomRadius = view.context.dp2px(leftBottomRadius).toFloat()
        rightTopRadius = view.context.dp2px(rightTopRadius).toFloat()
        rightBottomRadius = view.context.dp2px(rightBottomRadius).toFloat()
    }

    //-------------------------------------当前正常状态的样式--------------------------------------
    //如果没有传入常规终止颜色，默认和常规的起始颜色一样
    if (finalNormalEndSolidColor == 0) {
        finalNormalEndSolidColor = finalNormalStartSolidColor
    }
    val normalBackground = GradientDrawable(
        finalGradientOrientation,
        intArrayOf(finalNormalStartSolidColor, finalNormalEndSolidColor)
    )
    //如果只需要设置统一的圆角弧度，只调用这一个方法即可
    if (radius != 0f) {
        // A non-zero uniform radius wins and the per-corner values are ignored. The cornerRadii
        // array takes x and y pairs in the order top-left, top-right, bottom-right, bottom-left.
        normalBackground.cornerRadius = radius
    } else {
        normalBackground.cornerRadii = floatArrayOf(
            leftTopRadius,
            leftTopRadius,
            rightTopRadius,
            rightTopRadius,
            rightBottomRadius,
            rightBottomRadius,
            leftBottomRadius,
            leftBottomRadius
        )
    }
    normalBackground!!.shape = GradientDrawable.RECTANGLE
    // setStroke takes whole pixels, so the width is truncated here; 2.9f becomes 2.
    normalBackground!!.setStroke(normalStrokeWidth.toInt(), normalStrokeColor)

    //-------------------------------------当前点击状态的样式--------------------------------------
    if (finalPressedStartSolidColor != 0) {
        // Only the pressed start color decides whether state handling is used. A pressed end color
        // or pressed stroke given on its own is ignored.
        isHasPressed = true
    }
    //如果没有传入点击终止颜色，默认和点击的起始颜色一样
    if (finalPressedEndSolidColor == 0) {
        finalPressedEndSolidColor = finalPressedStartSolidColor
    }

    var pressedBackground = GradientDrawable(
        finalGradientOrientation,
        intArrayOf(finalPressedStartSolidColor, finalPressedEndSolidColor)
    )
    //如果只需要设置统一的圆角弧度，只调用这一个方法即可
    if (radius != 0f) {
        pressedBackground!!.cornerRadius = radius
    } else {
        pressedBackground!!.cornerRadii = floatArrayOf(
            leftTopRadius,
            leftTopRadius,
            rightTopRadius,
            rightTopRadius,
            rightBottomRadius,
            rightBottomRadius,
            leftBottomRadius,
            leftBottomRadius
        )
    }
    pressedBackground!!.shape = GradientDrawable.RECTANGLE
    pressedBackground!!.setStroke(pressedStrokeWidth.toInt(), pressedStrokeColor)

    //-------------------------------------当前禁用状态的样式--------------------------------------
    if (finalDisableEndSolidColor == 0) {
        finalDisableEndSolidColor = finalDisableStartSolidColor
    }
    var disableBackground = GradientDrawable(
        finalGradientOrientation,
        intArrayOf(
            finalDisableStartSolidColor,
            finalDisableEndSolidColor
        )
    )

    //如果只需要设置统一的圆角弧度，只调用这一个方法即可
    if (radius != 0f) {
        disableBackground!!.cornerRadius = radius
    } else {
        disableBackground!!.cornerRadii = floatArrayOf(
            leftTopRadius,
            leftTopRadius,
            rightTopRadius,
            rightTopRadius,
            rightBottomRadius,
            rightBottomRadius,
            leftBottomRadius,
            leftBottomRadius
        )
    }


    disableBackground!!.shape = GradientDrawable.RECTANGLE
    // Unlike the normal and pressed strokes, this width goes through dp2px again here, after the
    // isNotUseDp step may already have converted it.
    disableBackground!!.setStroke(view.context.dp2px(disableStrokeWidth), disableStrokeColor)

    // 如果有点击状态
    if (isHasPressed) {
        // Order matters because the first matching state wins. Disabled is checked first, so a
        // disabled view never shows the pressed look. The empty state set matches everything, so
        // it must stay last as the fallback.
        val bg = StateListDrawable()
        //设置 禁用时背景
        bg.addState(intArrayOf(-android.R.attr.state_enabled), disableBackground)
        //设置 按钮被触摸时背景
        bg.addState(intArrayOf(android.R.attr.state_pressed), pressedBackground)
        bg.addState(intArrayOf(), normalBackground)
        view.background = bg
    } else {
        // Without a pressed color, the disabled drawable built above is not used either, so a
        // disabled view looks the same as an enabled one.
        view.background = normalBackground
    }
}
