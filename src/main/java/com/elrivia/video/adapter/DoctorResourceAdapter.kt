/*
 * Shows DoctorItemBean rows from item_resource_doctor. Each item is stamped with the adapter's
 * showType, bound as variable 5, and given a left status icon on onlineStatusTv. The items list is
 * shared with the caller, and showType is stored on the items, so rows pick up a new showType only
 * when rebound. Head and phone clicks go to the child click listener.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.DoctorItemBinding4
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.DoctorItemBean

class DoctorResourceAdapter(var showType: Int, val items: MutableList<DoctorItemBean>) :
    BaseQuickAdapter<DoctorItemBean, BaseDataBindingHolder<DoctorItemBinding4>>(
        R.layout.item_resource_doctor,
        items
    ) {

    init {
        addChildClickViewIds(R.id.iv_head)
        addChildClickViewIds(R.id.iv_phone)
    }

    override fun convert(
        holder: BaseDataBindingHolder<DoctorItemBinding4>,
        item: DoctorItemBean
    ) {
        item.showType = showType
        holder.dataBinding?.let {
            it.setVariable(5, item)
        }
        holder.dataBinding?.executePendingBindings()
        // The icon comes from call_status first: 2 means the call icon. Failing that, login_status
        // 2 means online, and any other value means offline.
        val drawable = when (item.call_status) {
            2 -> ContextCompat.getDrawable(holder.dataBinding?.onlineStatusTv!!.context, R.drawable.icon_status_call)
            else -> {
                when (item.login_status) {
                    2 -> ContextCompat.getDrawable(holder.dataBinding?.onlineStatusTv!!.context, R.drawable.icon_status_online)
                    else -> ContextCompat.getDrawable(holder.dataBinding?.onlineStatusTv!!.context, R.drawable.icon_status_offline)
                }
            }
        }
        drawable?.setBounds(0, 0, 10, 10) // 设置绘制区域大小
        holder.dataBinding?.onlineStatusTv!!.setCompoundDrawables(drawable, null, null, null); // 使drawableLeft生效
    }

    /**
     * Payload updates refresh the bound item and showType but leave the status icon from the last
     * full bind in place.
     */
    override fun convert(holder: BaseDataBindingHolder<DoctorItemBinding4>, item: DoctorItemBean, payloads: List<Any>) {
        item.showType = showType
        holder.dataBinding?.let {
            it.setVariable(5, item)
        }
        holder.dataBinding?.executePendingBindings()
    }
}
