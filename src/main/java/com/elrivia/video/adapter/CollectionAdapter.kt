/*
 * Shows DoctorItemBean rows from item_collection_doctor. The adapter's showType is copied onto
 * each item before the item is bound as variable 5. A status icon is then set to the left of
 * onlineStatusTv in code. Because showType is written into the shared item objects, a change to it
 * reaches a row only when that row is bound again. Clicks on iv_head and iv_phone go to the child
 * click listener.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.DoctorItemBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.DoctorItemBean

class CollectionAdapter(var showType: Int, val items: MutableList<DoctorItemBean>) :
    BaseQuickAdapter<DoctorItemBean, BaseDataBindingHolder<DoctorItemBinding>>(
        R.layout.item_collection_doctor,
        items
    ) {

    init {
        addChildClickViewIds(R.id.iv_head)
        addChildClickViewIds(R.id.iv_phone)
    }

    override fun convert(
        holder: BaseDataBindingHolder<DoctorItemBinding>,
        item: DoctorItemBean
    ) {
        item.showType = showType
        holder.dataBinding?.let {
            it.setVariable(5, item)
        }
        holder.dataBinding?.executePendingBindings()
        // A call_status of 2 takes priority and gives the call icon. Otherwise a login_status of 2
        // gives the online icon, and any other value gives the offline icon.
        val drawable = when (item.call_status) {
            2 -> ContextCompat.getDrawable(holder.dataBinding?.onlineStatusTv!!.context, R.drawable.icon_status_call)
            else -> {
                when (item.login_status) {
                    2 -> ContextCompat.getDrawable(holder.dataBinding?.onlineStatusTv!!.context, R.drawable.icon_status_online)
                    else -> ContextCompat.getDrawable(holder.dataBinding?.onlineStatusTv!!.context, R.drawable.icon_status_offline)
                }
            }
        }
        // setCompoundDrawables draws with the bounds set here, which are in pixels, so the icon is
        // 10 by 10 pixels on every screen density.
        drawable?.setBounds(0, 0, 10, 10) // 设置绘制区域大小
        holder.dataBinding?.onlineStatusTv!!.setCompoundDrawables(drawable, null, null, null); // 使drawableLeft生效
    }

    override fun convert(holder: BaseDataBindingHolder<DoctorItemBinding>, item: DoctorItemBean, payloads: List<Any>) {
        item.showType = showType
        holder.dataBinding?.let {
            it.setVariable(5, item)
        }
        holder.dataBinding?.executePendingBindings()
    }
}
