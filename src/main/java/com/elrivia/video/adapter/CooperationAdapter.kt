/*
 * Shows DoctorItemBean rows from item_cooperation_doctor. Each item gets the adapter's current
 * showType and is then bound as variable 5. After that, itemOnlineStatusTv gets a left status icon
 * chosen from the item's call and login state. The payload path skips the icon, so a status change
 * shows only after a full bind. Clicks on iv_head and iv_phone reach the child click listener.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.DoctorItemBindingBase
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.DoctorItemBean

class CooperationAdapter(var showType: Int, val items: MutableList<DoctorItemBean>) :
    BaseQuickAdapter<DoctorItemBean, BaseDataBindingHolder<DoctorItemBindingBase>>(
        R.layout.item_cooperation_doctor,
        items
    ) {

    init {
        addChildClickViewIds(R.id.iv_head)
        addChildClickViewIds(R.id.iv_phone)
    }

    override fun convert(
        holder: BaseDataBindingHolder<DoctorItemBindingBase>,
        item: DoctorItemBean
    ) {
        item.showType = showType
        holder.dataBinding?.let {
            it.setVariable(5, item)
        }
        holder.dataBinding?.executePendingBindings()
        // call_status 2 always gives the call icon, whatever login_status holds. Otherwise
        // login_status 2 gives online, and anything else gives offline.
        val drawable = when (item.call_status) {
            2 -> ContextCompat.getDrawable(holder.dataBinding?.itemOnlineStatusTv!!.context, R.drawable.icon_status_call)
            else -> {
                when (item.login_status) {
                    2 -> ContextCompat.getDrawable(holder.dataBinding?.itemOnlineStatusTv!!.context, R.drawable.icon_status_online)
                    else -> ContextCompat.getDrawable(holder.dataBinding?.itemOnlineStatusTv!!.context, R.drawable.icon_status_offline)
                }
            }
        }
        // The bounds must be set before setCompoundDrawables, because that call draws the drawable
        // at exactly these pixel bounds.
        drawable?.setBounds(0, 0, 10, 10) // 设置绘制区域大小
        holder.dataBinding?.itemOnlineStatusTv!!.setCompoundDrawables(drawable, null, null, null); // 使drawableLeft生效
    }

    override fun convert(
        holder: BaseDataBindingHolder<DoctorItemBindingBase>,
        item: DoctorItemBean,
        payloads: List<Any>
    ) {
        item.showType = showType
        holder.dataBinding?.let {
            it.setVariable(5, item)
        }
        holder.dataBinding?.executePendingBindings()
    }
}
