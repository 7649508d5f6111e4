/*
 * A BaseTextView subclass adding only two constructors; the one-argument form passes null
 * attributes to the other.
 */
package emoji.view;

import android.content.Context;
import android.util.AttributeSet;

import widget.BaseTextView;

/**
 * 自定义View中支持显示表情
 */
public class CustomTextView extends BaseTextView {


    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
