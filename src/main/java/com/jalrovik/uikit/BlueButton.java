/*
 * Button subclass that applies a fixed blue style right after construction: background drawable,
 * text color list and text size from resources.
 */
package com.jalrovik.uikit;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import ui.base.widget.ThemedButton;

public class BlueButton extends ThemedButton {
  public BlueButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyStyle();
  }

  public final void applyStyle() {
    setBackgroundResource(R.drawable.bg_new_button);
    // API 23 added the theme-aware getColorStateList overload; older devices use the one without a
    // theme.
    if (Build.VERSION.SDK_INT >= 23) {
      setTextColor(getResources().getColorStateList(R.color.color_blue_button_text,
          getContext().getTheme()));
    } else {
      setTextColor(getResources().getColorStateList(R.color.color_blue_button_text));
    }
    // getDimensionPixelSize already returns pixels, so the unit is PX to avoid scaling the size a
    // second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimensionPixelSize(R.dimen.dimen_button_text));
  }
}
