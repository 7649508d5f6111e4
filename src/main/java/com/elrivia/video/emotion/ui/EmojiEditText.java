/*
 * After every text change, the whole editable text is handed to BaseTextView.showEmoji at the
 * field's text size, so emoji names that are typed or pasted show as images.
 */
package com.elrivia.video.emotion.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import widget.BaseTextView;

/**
 * The chat input: emoji names typed or inserted show as their images.
 */
public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Skips the call whenever getText returns null.
        if (getText() != null) {
            BaseTextView.showEmoji(getContext(), getText(), getTextSize());
        }
    }
}
