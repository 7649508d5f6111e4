/*
 * Shows friend notification rows from item_friends_notify, binding each item to variable 6 and
 * running the binding at once. The list starts empty.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.FriendsNotifyItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.FriendsNotifyItemBean

@Suppress("IMPLICIT_CAST_TO_ANY")
class FriendsNotifyAdapter(fragmentPosition: Int) :
    BaseQuickAdapter<FriendsNotifyItemBean, BaseDataBindingHolder<FriendsNotifyItemBinding>>(
        R.layout.item_friends_notify,
        null
    ) {

    init {
        // Clicks on the agree and disagree views are sent to the adapter's child click listener,
        // which receives the row position to act on.
        addChildClickViewIds(R.id.friendsNotifyAgreeTv, R.id.friendsNotifyDisagreeTv)
    }

    override fun convert(
        holder: BaseDataBindingHolder<FriendsNotifyItemBinding>,
        item: FriendsNotifyItemBean
    ) {
        holder.dataBinding?.let {
            // Variable id 6 must match item_friends_notify; with no payload override, partial
            // updates go through this full bind.
            it.setVariable(6, item)

        }
        holder.dataBinding?.executePendingBindings()
    }
}
