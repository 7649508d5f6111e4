/*
 * Decides whether an IM message or conversation is hidden, with checks applied in a fixed order so
 * earlier rules win.
 */
package app.util2

import com.elrivia.video.bean.FriendshipInfo
import com.tencent.TIMConversation
import com.tencent.TIMConversationType
import com.tencent.TIMMessage

object ConversationFilter {
    @JvmStatic
    fun shouldHideMessage(msg: TIMMessage?): Boolean {
        // A null message counts as hidden.
        msg ?: return true
        return isHiddenConversation(msg.conversation)
    }

    @JvmStatic
    fun isHiddenConversation(conversation: TIMConversation?): Boolean {
        // Passes true as the isMy flag to the deleted-user lookup.
        return checkHiddenConversation(conversation, true)
    }

    @JvmStatic
    fun checkHiddenConversation(conversation: TIMConversation?, isMy: Boolean): Boolean {
        conversation ?: return true

        // Order matters: system conversations hide first, then the "action_center" peer is always
        // shown, then groups hide.
        if (conversation.type == TIMConversationType.System) {
            return true
        }
        if ("action_center" == conversation.peer) {
            return false
        }
        if (conversation.type == TIMConversationType.Group) {
            return true
        }
        // Peer "c123" that is not deleted is shown; "u5" is hidden, and "c" alone also matches the
        // pattern.
        return FriendshipInfo.getInstance().isDeleteUser(conversation.peer, isMy) ||
            !conversation.peer.matches(Regex("[c][0-9]*"))
    }
}
