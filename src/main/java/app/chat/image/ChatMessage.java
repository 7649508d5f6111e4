/*
 * Base for chat list entries that each wrap one TIMMessage. The adapter asks getItemType for a
 * view type, then calls a subclass's bindView, which uses getContentLayout or resetContent to set
 * up and clear the own-side or friend-side bubble and then fills it. The item type comes from
 * itemType, or, when that is -1, from the messageType of a MessageBean that parseMessageBean reads
 * from a custom element and caches in messageBean. updateShowTime sets showTime before binding,
 * and getContentLayout reads it.
 */
package app.chat.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elrivia.video.MyApplication;
import com.elrivia.video.R;
import com.elrivia.video.adapter.ChatAdapter;
import com.elrivia.video.bean.MessageBean;
import com.elrivia.video.bean.MessageUserBean;
import com.elrivia.video.view.ChatMsgRelativeLayout;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;

import app.callback.PreviewCallback;
import app.skin.SkinResources;
import app.util2.LogUtil2;
import app.util2.JsonUtil2;
import app.util2.SensitiveWordFilter;
import app.util2.TimeUtil;

public abstract class ChatMessage implements MultiItemEntity {
    /**
     * The wrapped SDK message. Methods here read it without null checks, so each constructor in
     * the subclasses sets it.
     */
    public TIMMessage timMessage;
    /**
     * Cache filled by parseMessageBean. Once it is non-null, it is returned without parsing again.
     */
    public MessageBean messageBean;
    /**
     * -1 means no preset type, so resolveItemType derives one from the parsed bean. Any other
     * value is returned as is.
     */
    public int itemType = -1;
    /**
     * When false, isSelf always reports false and the message is laid out on the friend side.
     */
    public boolean checkSelf = true;
    public boolean showTime;

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public abstract void bindView(ChatAdapter.DefaultViewHolder viewHolder, Context context, PreviewCallback chatInterface);

    public abstract String getSummary();

    /**
     * Shows one side's avatar and bubble, hides the other side, and returns the visible bubble
     * that bindView fills. The holder is reused between rows, so visibility is set explicitly on
     * both branches for each avatar and bubble.
     */
    public ChatMsgRelativeLayout getContentLayout(ChatAdapter.DefaultViewHolder viewHolder) {
        viewHolder.timeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        viewHolder.timeText.setText(TimeUtil.formatTime(timMessage.timestamp()));


        if (isSelf()) {
            viewHolder.myAvatar.setVisibility(View.VISIBLE);
            viewHolder.myAvatar.setCircle(false);
            viewHolder.myContent.setVisibility(View.VISIBLE);
            viewHolder.myNickName.setVisibility(View.GONE);
            viewHolder.statusText.setVisibility(View.VISIBLE);

            viewHolder.friendAvatar.setVisibility(View.GONE);
            viewHolder.friendContent.setVisibility(View.GONE);

            Drawable drawable = SkinResources.getDrawable(viewHolder.myContent.getContext(), R.drawable.chat_green_bubble_ios);
            viewHolder.myContent.setBackground(drawable);

            // Only own messages show a read or not-read status.
            if (timMessage.isPeerReaded()) {
                viewHolder.statusText.setText(R.string.has_read);
            } else {
                viewHolder.statusText.setText(R.string.has_not_read);
            }

            return viewHolder.myContent;
        } else {
            viewHolder.friendAvatar.setVisibility(View.VISIBLE);
            viewHolder.friendContent.setVisibility(View.VISIBLE);
            viewHolder.friendAvatar.setCircle(false);

            viewHolder.myAvatar.setVisibility(View.GONE);
            viewHolder.myContent.setVisibility(View.GONE);
            viewHolder.myNickName.setVisibility(View.GONE);
            viewHolder.statusText.setVisibility(View.GONE);

            Drawable drawable = SkinResources.getDrawable(viewHolder.friendContent.getContext(), R.drawable.chat_white_bubble_ios);
            viewHolder.friendContent.setBackground(drawable);
            // In group chats the sender name is shown. It falls back from the group name card to
            // the profile nickname, then to the raw sender id, whenever the previous value is
            // empty.
            if (timMessage.getConversation().getType() == TIMConversationType.Group) {
                viewHolder.friendNickName.setVisibility(View.VISIBLE);

                String nickname = "";
                if (timMessage.getSenderGroupMemberProfile() != null) {
                    nickname = timMessage.getSenderGroupMemberProfile().getNameCard();
                }
                if (nickname.equals("")
                        && timMessage.getSenderProfile() != null) {
                    nickname = timMessage.getSenderProfile().getNickName();
                }
                if (nickname.equals("")) {
                    nickname = timMessage.getSender();
                }
                viewHolder.friendNickName.setText(nickname);
            } else {
                viewHolder.friendNickName.setVisibility(View.GONE);
            }

            return viewHolder.friendContent;
        }
    }

    /**
     * Clears children and the click listener left from an earlier binding. getContentLayout runs
     * twice here and returns the same bubble both times, because isSelf does not change between
     * the calls.
     */
    public void resetContent(ChatAdapter.DefaultViewHolder viewHolder) {
        getContentLayout(viewHolder).removeAllViews();
        getContentLayout(viewHolder).setOnClickListener(null);
    }

    public void setDesc(String s) {

    }


    // Maps the custom message type to the adapter's item type.
    public int resolveItemType() {
        // Example: a bean whose messageType is "SAY_HELLO" gives 4. A missing bean or an unlisted
        // type gives 0. The mapping is recomputed on every call, but the bean comes from the cache
        // after the first successful parse.
        if (itemType == -1) {
            MessageBean bean = parseMessageBean();
            if (bean == null) return 0;
            if ("BOTTLETYPE".equals(bean.getMessageType())) {
                return 1;
            } else if ("CHAT_BOTTLE_CONNECTION".equals(bean.getMessageType())) {
                return 2;
            } else if ("ENCOUNTER_BOTTLE_CONNECTION".equals(bean.getMessageType())) {
                return 3;
            } else if ("SAY_HELLO".equals(bean.getMessageType())) {
                return 4;
            } else if ("FRIEND_INVITE".equals(bean.getMessageType())) {
                return 8;
            } else if ("NICKNAME_HEAD".equals(bean.getMessageType())) {
                return 12;
            } else if ("GAME_TASK".equals(bean.getMessageType())) {
                return 13;
            } else if ("MESSAGE_NOTICE".equals(bean.getMessageType())) {
                return 14;
            } else if ("MESSAGE_CHAPING_NOTICE".equals(bean.getMessageType())) {
                return 15;
            } else if ("BIG_FACE".equals(bean.getMessageType())) {
                return 17;
            } else if ("VOICE_FACE".equals(bean.getMessageType())) {
                return 18;
            } else if ("FLASH_PHOTOS".equals(bean.getMessageType())) {
                return 19;
            } else if ("VOICE_STATE".equals(bean.getMessageType())) {
                return 21;
            } else if ("CHAT_TIP".equals(bean.getMessageType())) {
                return 35;
            } else if ("CHAT_TIP_NEW".equals(bean.getMessageType())) {
                return 36;
            } else if ("USER_ATTENTION_TIP_CHAT".equals(bean.getMessageType())) {
                return 37;
            }
            return 0;
        } else {
            return itemType;
        }
    }

    /**
     * CustomMessage and any subclass other than text, image and voice get messageBean as it
     * stands. Only text, image and voice items scan their elements for a custom payload.
     */
    public MessageBean parseMessageBean() {
        boolean hasCustom = false;
        TIMCustomElem custom = null;
        if (messageBean != null) {
            return messageBean;
        }
        if (this instanceof CustomMessage) {
            return messageBean;
        }
        if (this instanceof TextMessageItem || this instanceof ImageMessageItem || this instanceof VoiceMessageItem) {
            // When several custom elements exist, the last one wins.
            for (int i = 0; i < getTimMessage().getElementCount(); ++i) {
                if (getTimMessage().getElement(i).getType() == TIMElemType.Custom) {
                    hasCustom = true;
                    custom = (TIMCustomElem) getTimMessage().getElement(i);
                }
            }
            if (!hasCustom) {
                return messageBean;
            }
            try {
                // The payload is decoded as UTF-8 and parsed only when it is not empty. A decode
                // or JSON failure is logged and leaves messageBean unchanged.
                String mMessage = new String(custom.getData(), "UTF-8");
                if (SensitiveWordFilter.isNotEmptyText(mMessage)) {
                    LogUtil2.log("mMessage====" + mMessage);
                    messageBean = JsonUtil2.parseJson(mMessage, MessageBean.class);
                    return messageBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return messageBean;
    }

    /**
     * Returns the own-revoke string for own messages. Otherwise it fills the other-revoke format
     * with the nickname from the bean's nested MessageUserBean JSON, and uses a fixed label when
     * that is empty or any step throws. Returns "" if the message is not revoked.
     */
    public String getRevokeText() {
        String revoke_by_self = MyApplication.getInstance().getResources().getString(R.string.chat_revoke_by_self);
        String revoke_by_other = MyApplication.getInstance().getResources().getString(R.string.chat_revoke_by_other);
        if (timMessage.status() == TIMMessageStatus.HasRevoked) {
            if (isSelf()) {
                return revoke_by_self;
            }
            try {
                MessageUserBean bean = JsonUtil2.parseJson(parseMessageBean().getMessageUserBean(), MessageUserBean.class);
                String nickname = bean.getMyNickName();
                return String.format(revoke_by_other, SensitiveWordFilter.isEmptyText(nickname) ? "对方" : nickname);
            } catch (Exception e) {
                return String.format(revoke_by_other, "对方");
            }
        }

        return "";
    }

    public boolean isSelf() {
        if (checkSelf) {
            return timMessage.isSelf();
        } else {
            return false;
        }
    }

    // The time is shown when more than five minutes lie between this and the given message.
    public void updateShowTime(TIMMessage nextMessage) {
        // With no neighbour, the time always shows. Timestamps are in seconds: 1400 minus 1000 is
        // 400, above 300, so it shows, while a gap of 200 hides it. Only a positive difference
        // counts.
        if (nextMessage == null) {
            showTime = true;
        } else {
            if (timMessage.timestamp() - nextMessage.timestamp() > 5 * 60) {
                showTime = true;
            } else {
                showTime = false;
            }
        }
    }

    /**
     * Never returns null; an unknown sender becomes an empty string.
     */
    public String getSender2() {
        if (timMessage.getSender() == null) {
            return "";
        }
        return timMessage.getSender();
    }

    /**
     * Recomputed on each call through resolveItemType.
     */
    @Override
    public int getItemType() {
        return resolveItemType();
    }

    /**
     * Returns true after hiding both avatars and bubbles and writing the revoke notice into the
     * time text. Callers stop binding on true.
     */
    public boolean bindRevokedState(ChatAdapter.DefaultViewHolder viewHolder) {
        if (timMessage.status() == TIMMessageStatus.HasRevoked) {
            viewHolder.friendAvatar.setVisibility(View.GONE);
            viewHolder.friendContent.setVisibility(View.GONE);

            viewHolder.myAvatar.setVisibility(View.GONE);
            viewHolder.myContent.setVisibility(View.GONE);
            viewHolder.myNickName.setVisibility(View.GONE);

            viewHolder.timeText.setVisibility(View.VISIBLE);
            viewHolder.timeText.setText(getRevokeText());
            return true;
        }
        return false;
    }
}
