// Stand-in for BottomBarLayout 2.x (com.chaychan.library), which no registry serves: one tab of the bottom bar,
// an icon over a text, from the layout's app:bbi_icon, app:bbi_text and app:bbi_textColor (res/values/attrs_stubs.xml).
// The bar marks the chosen item selected, so a state-list icon or colour shows which one it is.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(a.getDrawable(R.styleable.BottomBarItem_bbi_icon));
        TextView text = new TextView(context);
        text.setText(a.getText(R.styleable.BottomBarItem_bbi_text));
        ColorStateList color = a.getColorStateList(R.styleable.BottomBarItem_bbi_textColor);
        if (color != null) {
            text.setTextColor(color);
        }
        a.recycle();
        addView(icon);
        addView(text);
    }
}
