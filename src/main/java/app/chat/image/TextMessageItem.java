/*
 * Chat entry for text messages. bindView copies the message's elements into a list, and
 * buildSpannableText turns them into styled text in which each face element becomes a scaled
 * emoticon image. The result goes into a new text view inside the bubble chosen by
 * getContentLayout. buildText produces the plain form used by getSummary and getContent, joining
 * text elements with the UTF-8 bytes of face elements.
 */
package app.chat.image;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.elrivia.video.MyApplication;
import com.elrivia.video.R;
import com.elrivia.video.adapter.ChatAdapter;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMFaceElem;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMTextElem;

import app.callback.PreviewCallback;
import app.im.MessageConverter;
import app.util2.StringUtils;
import emoji.view.CustomTextView;
import app.skin.SkinResources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class TextMessageItem extends ChatMessage {
    public TextMessageItem(TIMMessage mMessage) {
        timMessage = mMessage;
    }

    /**
     * Builds a fresh message holding a single text element with the given input.
     */
    public TextMessageItem(String input) {
        TIMMessage mMessage = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText(input);
        mMessage.addElement(text);
        timMessage = mMessage;
    }

    @Override
    public void bindView(ChatAdapter.DefaultViewHolder viewHolder, Context context, PreviewCallback chatInterface) {
        // Clears the reused bubble before the new text view is added.
        resetContent(viewHolder);
        CustomTextView empTV = new CustomTextView(MyApplication.getInstance());
        empTV.setTextSize(16);
        empTV.setTextColor(SkinResources.getColor(context,R.color.text_color_6));
        List<TIMElem> emps = new ArrayList<>();
        boolean hasTextElem = false;
        // Collects every element, not only text, so faces are rendered as well. hasTextElem
        // records whether any text element exists.
        for (int i = 0; i < getTimMessage().getElementCount(); ++i) {
            emps.add(getTimMessage().getElement(i));
            if (getTimMessage().getElement(i).getType() == TIMElemType.Text) {
                hasTextElem = true;
            }
        }
        SpannableStringBuilder sb = buildSpannableText(emps, context);
        if (!hasTextElem) {
            sb.insert(0, "");
        }
        CharSequence charSequence = sb;
        empTV.setText(charSequence);
        getContentLayout(viewHolder).addView(empTV);
    }

    @Override
    public String getSummary() {
        // A revoked message is summarised by its revoke notice instead of its text.
        if (getTimMessage().status() == TIMMessageStatus.HasRevoked) {
            return getRevokeText();
        }
        String s = "";
        if (isSelf()) {
            s = buildText();
        } else {
            // For received messages, a message the converter cannot map gives an empty summary.
            // Otherwise the same buildText result is used.
            ChatMessage message1 = MessageConverter.convert(getTimMessage());
            if (message1 == null) {
                return "";
            }
            s = getContent();
        }
        return s;
    }

    public final String getContent() {
        String content = buildText();
        return content;
    }

    /**
     * Concatenates elements in order. Types other than text and face add nothing, and a failing
     * cast is logged and skipped.
     */
    public String buildText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getTimMessage().getElementCount(); ++i) {
            switch (getTimMessage().getElement(i).getType()) {
                case Text:
                    try {
                        TIMTextElem textElem = (TIMTextElem) getTimMessage().getElement(i);
                        sb.append(textElem.getText());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case Face:
                    try {
                        TIMFaceElem faceElem = (TIMFaceElem) getTimMessage().getElement(i);
                        byte[] faseBytes = faceElem.getData();
                        if (faseBytes != null) {
                            sb.append(new String(faseBytes, Charset.forName("UTF-8")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        String text = "";
        // For own messages, a body that equals the fixed system marker string becomes empty.
        if (isSelf()) {
            text = "[系统消息]".equals(sb.toString()) ? "" : sb.toString();
        } else {
            text = sb.toString();
        }
        // Messages whose sender id is "system" pass through StringUtils.formatSystemText.
        if ("system".equals(getTimMessage().getSender())) {
            return StringUtils.formatSystemText(text);
        } else {
            return text;
        }
    }

    /**
     * Counts the characters of the decimal form, for example 12 gives 2 and -5 gives 2. Used as
     * the span length of a face index.
     */
    public static int digitCount(int i) {
        return String.valueOf(i).length();
    }

    public static SpannableStringBuilder buildSpannableText(final List<TIMElem> elems, Context context) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (int i = 0; i < elems.size(); ++i) {
            switch (elems.get(i).getType()) {
                case Text:
                    TIMTextElem textElem = (TIMTextElem) elems.get(i);
                    sb.append(textElem.getText());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elems.get(i);
                    // start marks where the face's placeholder text begins, so the image span
                    // covers exactly that text.
                    int start = sb.length();
                    try {
                        AssetManager am = context.getAssets();
                        InputStream is;
                        is = am.open(String.format("emoticon/%d.gif", faceElem.getIndex()));
                        if (is == null) {
                            break;
                        }
                        Bitmap image = BitmapFactory.decodeStream(is);
                        Matrix matrix = new Matrix();
                        final int w = image.getWidth();
                        final int h = image.getHeight();
                        // The bitmap is doubled in both directions, so a 24 by 24 asset is drawn
                        // at 48 by 48.
                        matrix.postScale(2f, 2f);
                        image = Bitmap.createBitmap(image, 0, 0, w, h, matrix, true);
                        ImageSpan imageSpan = new ImageSpan(context, image, ImageSpan.ALIGN_BASELINE);
                        // The index digits are the text under the image. For example, index 12
                        // appends "12", and the span covers those two characters.
                        sb.append(String.valueOf(faceElem.getIndex()));
                        sb.setSpan(imageSpan, start, start + digitCount(faceElem.getIndex()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        return sb;
    }
}
