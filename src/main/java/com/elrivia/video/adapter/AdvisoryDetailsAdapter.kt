/*
 * Shows DetailsData rows from item_advisory_details by handing each item to data binding and
 * running it at once, so the row is filled before it is drawn. The base adapter is created with
 * null data, so its list begins empty.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.DetailsItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.DetailsData

class AdvisoryDetailsAdapter(var details: MutableList<DetailsData>) :
    BaseQuickAdapter<DetailsData, BaseDataBindingHolder<DetailsItemBinding>>(
        R.layout.item_advisory_details, null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<DetailsItemBinding>,
        item: DetailsData
    ) {
        holder.dataBinding?.let {
            // Variable id 4 must match the variable declared in item_advisory_details.
            it.setVariable(4, item)
        }
        holder.dataBinding?.executePendingBindings()
    }
}
