/*
 * Shows MessageNotifyBean rows from item_message_notify, with the list passed in as the adapter's
 * first data.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.MessageNotifyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.MessageNotifyBean

class MessageNotifyAdapter(private val messages: MutableList<MessageNotifyBean>) :
    BaseQuickAdapter<MessageNotifyBean, BaseDataBindingHolder<MessageNotifyBinding>>(
        R.layout.item_message_notify,
        messages
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<MessageNotifyBinding>,
        item: MessageNotifyBean
    ) {
        holder.dataBinding?.let {
            // Variable id 9 must match the variable declared in item_message_notify.
            it.setVariable(9, item)
        }
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * Runs for partial updates that carry a payload. The payloads are not read, and the item is
     * bound again just as in the full convert. The binding runs at once, so the row shows the new
     * values before it is redrawn.
     */
    override fun convert(
        holder: BaseDataBindingHolder<MessageNotifyBinding>,
        item: MessageNotifyBean,
        payloads: List<Any>
    ) {
        holder.dataBinding?.let {
            it.setVariable(9, item)
        }
        holder.dataBinding?.executePendingBindings()
    }
}
