/*
 * Wraps an IM message whose first element must be a custom element, decodes that element's bytes
 * as UTF-8 JSON, and shows the result in the chat as a single text view.
 */
package app.chat.image;

import android.content.Context;
import android.util.TypedValue;

import com.elrivia.video.MyApplication;
import com.elrivia.video.adapter.ChatAdapter;
import com.elrivia.video.bean.ActionCenterBean;
import com.just.agentweb.R;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

import app.callback.PreviewCallback;
import emoji.view.CustomTextView;
import app.util2.JsonUtil2;
import app.util.DisplayUtilsKt;

public class CustomMessage extends ChatMessage {
    public String content;
    public String desc;

    public CustomMessage(TIMMessage message) {
        this.timMessage = message;
        TIMCustomElem e = (TIMCustomElem)message.getElement(0);
        desc = e.getDesc();
        decodeContent(e.getData());
    }

    public String getContent() {
        return content;
    }
    
    public final void decodeContent(byte[] data) {
        // The INVALID marker is set first, so a failed decode leaves this marker rather than a
        // stale or null value.
        content = "INVALID";
        try {
            content = new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindView(ChatAdapter.DefaultViewHolder holder, Context context, PreviewCallback chatInterface) {
        // The holder's content area is cleared first, so rebinding a recycled view does not stack
        // text views. Own messages render white and others black, at 16dp converted to pixels.
        resetContent(holder);
        CustomTextView textView = new CustomTextView(MyApplication.Companion.getInstance());
        textView.setText(getSummary());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtilsKt.dp2px(MyApplication.Companion.getInstance(), 16));
        textView.setTextColor(MyApplication.Companion.getInstance().getResources().getColor(isSelf() ? R.color.white : R.color.black));
        getContentLayout(holder).addView(textView);
    }

    @Override
    public String getSummary() {
        try {
            // The parsed bean's text is used when parsing succeeds. The element's description is
            // the fallback when parsing yields null or throws.
            ActionCenterBean actionCenterBean = JsonUtil2.parseJson(getContent(), ActionCenterBean.class);
            if (actionCenterBean == null) {
                return desc;
            }
            return actionCenterBean.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desc;
    }
}
