/*
 * Binds chat messages into a list through the BaseMultiItemQuickAdapter multi-item adapter, with
 * up-fetch and load-more support. Item types 0 and 12 both inflate chat_list_item. convert wraps
 * the row in a DefaultViewHolder and calls bindAvatar. bindAvatar first runs bindMessage, which
 * sets the message's custom marker and hands the holder to the message's own bindView, and then
 * loads the sender's avatar. For incoming text messages, convert then inspects the content and may
 * overwrite the marker with 4. The PreviewCallback given at construction is passed to every
 * bindView call.
 */
package com.elrivia.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.video.R;
import com.elrivia.video.bean.FriendBean;
import com.elrivia.video.bean.FriendshipInfo;
import com.elrivia.video.library.image.ImageUtils;
import com.elrivia.video.view.ChatMsgRelativeLayout;
import com.elrivia.video.view.SimpleImageView;

import app.callback.PreviewCallback;
import app.chat.image.ChatMessage;
import app.chat.image.TextMessageItem;
import app.util2.SensitiveWordFilter;
import app.util2.UserStore;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> implements UpFetchModule, LoadMoreModule {

    /**
     * Passed unchanged to each message's bindView. The field is public, so replacing it affects
     * every later bind.
     */
    public PreviewCallback chatInterface;

    /**
     * The context argument is not stored; binding uses getContext() from the base adapter instead.
     */
    public ChatAdapter(PreviewCallback chatInterface, Context context, List<ChatMessage> data) {
        super(data);
        this.chatInterface = chatInterface;
        // Both types use the same layout. They differ only in bindMessage, where type 12 keeps its
        // existing marker and type 0 is reset to 1.
        addItemType(0, R.layout.chat_list_item);
        addItemType(12, R.layout.chat_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMessage item) {
        // Any other view type matches no case, so the row is left unbound.
        switch (helper.getItemViewType()) {
            case 12:
            case 0:
                // A new holder is built on every bind, so findViewById runs again each time a row
                // is reused.
                bindAvatar(new DefaultViewHolder(helper.itemView), item);
                // Only incoming text messages are checked; the user's own messages keep whatever
                // marker bindMessage left.
                if (item instanceof TextMessageItem && !item.isSelf()) {
                    try {
                        String text = ((TextMessageItem) item).getContent();
                        if (SensitiveWordFilter.hasAlphanumeric(text)) {
                            String keyword = SensitiveWordFilter.extractAlphanumeric(text);
                            // Example: if extractAlphanumeric returns a four-character string, the
                            // marker becomes 4. A three-character result leaves the marker as
                            // bindMessage set it.
                            if (!TextUtils.isEmpty(keyword) && keyword.length() > 3) {
                                // The string and int markers are set as a pair, as in bindMessage.
                                // This happens after bindMessage has already called bindView for
                                // this row.
                                item.getTimMessage().setCustomStr("4");
                                item.getTimMessage().setCustomInt(4);
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                break;
        }
    }

    /**
     * bindMessage runs before the avatar load. The user's own messages use the logged-in profile's
     * avatar. Other messages look up the sender in the local friend table, where an unknown sender
     * yields an empty FriendBean whose null face URL is passed with default_head_image as the
     * placeholder.
     */
    public final void bindAvatar(final DefaultViewHolder viewHolder, ChatMessage data) {
        bindMessage(viewHolder, data);
        final int defaultIcon = R.drawable.default_head_image;
        if (data.isSelf()) {
            ImageUtils.obtain().loadUrlWithPlaceholder(viewHolder.myAvatar, UserStore.getUserProfile().getAvatar_show(), 0, 0, defaultIcon);
        } else {
            FriendBean friendBean = FriendshipInfo.getInstance().getFriendBean(data.getTimMessage().getSender());
            ImageUtils.obtain().loadUrlWithPlaceholder(viewHolder.friendAvatar, friendBean.getFaceUrl(), 0, 0, defaultIcon);
        }
    }

    /**
     * Types 8, 19, 12 and 37 keep their existing marker, and every other type is reset to 1 (both
     * int and string) on each bind. So a type-0 message flagged 4 earlier goes back to 1 the next
     * time it is bound, before convert checks it again.
     */
    public void bindMessage(DefaultViewHolder viewHolder, ChatMessage data) {
        if (data.getItemType() != 8 &&
                data.getItemType() != 19 &&
                data.getItemType() != 12 &&
                data.getItemType() != 37) {
            data.getTimMessage().setCustomInt(1);
            data.getTimMessage().setCustomStr("1");
        }
        data.bindView(viewHolder, getContext(), chatInterface);
    }

    /**
     * Field holder over chat_list_item. Each field is null when the inflated view lacks that id,
     * since findViewById returns null in that case.
     */
    public static class DefaultViewHolder {
        public TextView timeText;
        public SimpleImageView friendAvatar, myAvatar;
        public ChatMsgRelativeLayout friendContent, myContent;
        public View extraView;
        public TextView myNickName, friendNickName, statusText;

        public DefaultViewHolder(View itemView) {
            Group myConstraintLayout = itemView.findViewById(R.id.myConstraint);
            friendAvatar = itemView.findViewById(R.id.message_friend_portrait);
            friendContent = itemView.findViewById(R.id.message_friend_content);
            Group friendConstraintLayout = itemView.findViewById(R.id.friendConstraint);
            myAvatar = itemView.findViewById(R.id.message_my_portrait);
            myContent = itemView.findViewById(R.id.message_my_content);
            myNickName = itemView.findViewById(R.id.message_my_title);
            friendNickName = itemView.findViewById(R.id.message_friend_title);
            timeText = itemView.findViewById(R.id.timeText);
            extraView = itemView.findViewById(R.id.Extra_Message);
            statusText = itemView.findViewById(R.id.message_status);
        }
    }
}
