/*
 * Every setText copies the text into a SpannableString, where showEmoji covers each bracketed name
 * the emotion map knows with an image 1.3 times the text size. The characters themselves stay, so
 * copying the text still yields the names.
 */
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import emoji.core.EmotionMap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that shows emoji names such as "[微笑]" as their images.
 */
public class BaseTextView extends AppCompatTextView {
    /**
     * An opening bracket, one or more characters that are not brackets, then a closing bracket. In
     * "[a[b]" only "[b]" matches.
     */
    private static final Pattern EMOJI_NAME = Pattern.compile("\\[[^\\[\\]]+]");

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // null becomes empty text. A Spanned input keeps its spans in the copy, and SPANNABLE is
        // passed instead of the caller's type so that the spans added here show.
        Spannable spannable = new SpannableString(text == null ? "" : text);
        showEmoji(getContext(), spannable, getTextSize());
        super.setText(spannable, BufferType.SPANNABLE);
    }

    /**
     * Covers each known emoji name in text that has no image yet with its image, sized to the text.
     */
    public static void showEmoji(Context context, Spannable text, float textSize) {
        Matcher m = EMOJI_NAME.matcher(text);
        while (m.find()) {
            // 1 is passed as it stands. -1 marks an unknown name, which stays as plain text.
            int resId = EmotionMap.getEmojiResId(1, m.group());
            // Names already covered by an ImageSpan are skipped, so applying this twice to the
            // same text does not stack images.
            if (resId == -1 || text.getSpans(m.start(), m.end(), ImageSpan.class).length > 0) continue;
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            // 1.3 times the text size, truncated: 42px text gives a 54px square.
            int size = (int) (textSize * 1.3f);
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(drawable), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
