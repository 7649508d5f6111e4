/*
 * Handles IM messages in two ways. analysisMessage converts an incoming message, reads its
 * embedded user JSON and updates the FriendshipInfo cache. sendConfirmReceipt sends a JSON text
 * message to a fixed peer. Both methods are static and keep no state of their own, and failures
 * during analysis are printed rather than thrown.
 */
package app.im;

import com.elrivia.video.bean.FriendshipInfo;
import com.elrivia.video.bean.MessageBean;
import com.elrivia.video.bean.MessageUserBean;
import com.elrivia.video.bean.im.ImAdminBean;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import app.chat.image.ChatMessage;
import app.util2.JsonUtil2;
import app.util2.LogUtil2;

public class ImMessageHelper {

    /*解析消息*/
    public static void analysisMessage(TIMMessage msg) {
        // Returns quietly at each stage where conversion or parsing yields nothing, so only fully
        // parsed messages reach the cache.
        if (msg == null) {
            return;
        }
        try {
            ChatMessage message = MessageConverter.convert(msg);
            if (message == null) {
                return;
            }
            MessageBean messageBean = message.parseMessageBean();
            if (messageBean == null) {
                return;
            }
            MessageUserBean messageUserBean = JsonUtil2.parseJson(messageBean.getMessageUserBean(), MessageUserBean.class);
            LogUtil2.log("analysisMessage==messageUserBean==" + JsonUtil2.toJson(messageUserBean));
            if (messageUserBean == null) {
                return;
            }

            // Each cache update has its own try block, so a failure adding one user does not skip
            // the other user or the peer removal below.
            try {
                //直接添加到内存缓存
                FriendshipInfo.getInstance().addFriendBean(messageUserBean.getMyUserId(), messageUserBean.getMyNickName(), messageUserBean.getMyHeadIcon());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                //直接添加到内存缓存
                FriendshipInfo.getInstance().addFriendBean(messageUserBean.getOtUserId(), messageUserBean.getOtNickName(), messageUserBean.getOtHeadIcon());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                //直接删除存缓存中
                FriendshipInfo.getInstance().deleteDeleteUser(message.getTimMessage().getConversation().getPeer());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendConfirmReceipt(String consulation_record_id, TIMValueCallBack<TIMMessage> timValueCallBack) {
        //构造一条消息
        String peer = "correspondent";
        // Sends a one-to-one message to the fixed peer. Its text body is the JSON of an
        // ImAdminBean with type meeting, action confirm_receipt_message and the given record id.
        // The send result goes to the caller's callback.
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
        TIMMessage msg = new TIMMessage();
        //添加文本内容
        TIMTextElem textElem = new TIMTextElem();

        ImAdminBean imAdminBean = new ImAdminBean();
        imAdminBean.setType("meeting");
        imAdminBean.setAction("confirm_receipt_message");
        imAdminBean.setConsultation_record_id(consulation_record_id);

        textElem.setText(JsonUtil2.toJson(imAdminBean));
        //将elem添加到消息
        msg.addElement(textElem);
        conversation.sendMessage(msg, timValueCallBack);
    }
}
