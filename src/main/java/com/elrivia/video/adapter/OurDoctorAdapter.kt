/*
 * Binds doctor rows through data binding and draws a status icon beside each doctor. The adapter's
 * showType is copied onto every item before binding. The full convert also picks the icon, while
 * the payload convert only rebinds the data, so a payload update leaves the icon as the full
 * convert last drew it.
 */
package com.elrivia.video.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.R
import com.elrivia.video.bean.DoctorItemBean
import app.databinding.DoctorItemBinding3

/**
 * showType is read at bind time, so changing it only affects rows bound after the change.
 */
class OurDoctorAdapter(
    var showType: Int,
    val doctorItems: MutableList<DoctorItemBean>
) : BaseQuickAdapter<DoctorItemBean, BaseDataBindingHolder<DoctorItemBinding3>>(R.layout.item_our_doctor, doctorItems) {

    /**
     * Registers the avatar and match buttons so their taps reach the child-click listener instead of
     * the whole-row click.
     */
    init {
        addChildClickViewIds(R.id.iv_head)
        addChildClickViewIds(R.id.iv_phone)
    }

    override fun convert(holder: BaseDataBindingHolder<DoctorItemBinding3>, item: DoctorItemBean) {
        val dataBinding = holder.dataBinding
        item.showType = showType
        dataBinding?.setVariable(5,item)
        // Applies the binding at once rather than on the next frame, so a recycled row shows this
        // item before the status icon is set below.
        dataBinding?.executePendingBindings()

        // A call_status of 2 wins over login_status. An item with both at 2 gets the call icon.
        // login_status 2 gives the online icon only when call_status isn't 2, and any other
        // combination gives offline.
        val drawable:Drawable? = when {
            item.call_status == 2 -> {
                ContextCompat.getDrawable(dataBinding?.onlineStatusTv?.context!!, R.drawable.icon_status_call)
            }
            item.login_status == 2 -> { //在线
                ContextCompat.getDrawable(dataBinding?.onlineStatusTv?.context!!, R.drawable.icon_status_online)
            }
            else -> { //离线
                ContextCompat.getDrawable(dataBinding?.onlineStatusTv?.context!!, R.drawable.icon_status_offline)
            }
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first.
        // 0,0,10,10 gives a 10×10-pixel icon at any screen density.
        drawable?.setBounds(0, 0, 10, 10)
        dataBinding?.onlineStatusTv!!.setCompoundDrawables(drawable,null,null,null) //设置医生状态
    }


    override fun convert(
        holder: BaseDataBindingHolder<DoctorItemBinding3>,
        item: DoctorItemBean,
        payloads: List<Any>
    ) {
        val dataBinding = holder.dataBinding
        item.showType = showType

        dataBinding?.setVariable(5,item)
        dataBinding?.executePendingBindings()
    }

}
