/*
 * Fills grid cells with an icon loaded from a drawable resource, a text label, and a badge shown
 * or hidden per item.
 */
package com.elrivia.video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.video.R
import com.elrivia.video.bean.PersonalGridBean
import com.elrivia.video.library.image.ImageUtils

/**
 * No initial list is passed, so cells appear only once data is set on the adapter.
 */
class PersonalGridAdapter : BaseQuickAdapter<PersonalGridBean, BaseViewHolder>(R.layout.item_personal_grid,
    null) {

    override fun convert(holder: BaseViewHolder, item: PersonalGridBean) {

        ImageUtils.obtain().loadResource(holder.getView<ImageView>(R.id.icon_iv),item.drawableRes)
        holder.getView<TextView>(R.id.item_tv).text = item.textStr
        // Only isShow equal to 1 shows the badge, and any other value hides it with GONE. Both
        // branches set visibility, so a recycled cell never keeps the previous item's badge.
        if (item.isShow == 1){
            holder.getView<ImageView>(R.id.iv_vip).visibility = View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.iv_vip).visibility = View.GONE
        }
    }
}
