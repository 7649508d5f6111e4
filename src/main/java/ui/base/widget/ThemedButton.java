/*
 * Only the XML-inflation constructor is forwarded, so this class and its subclasses are made from
 * layouts rather than with a bare Context.
 */
package ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The button base of the UI kit's styled buttons; each subclass applies its own style. */
public class ThemedButton extends AppCompatButton {
    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
