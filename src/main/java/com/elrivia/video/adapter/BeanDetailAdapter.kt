/*
 * Shows BeanDetailBean rows from item_bean_detail through binding variable 2, with the list passed
 * in as the adapter's first data.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.ItemBeanDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.BeanDetailBean

class BeanDetailAdapter(private val beanDetails: MutableList<BeanDetailBean>) :
    BaseQuickAdapter<BeanDetailBean, BaseDataBindingHolder<ItemBeanDetailBinding>>(
        R.layout.item_bean_detail,
        beanDetails
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemBeanDetailBinding>, item: BeanDetailBean) {
        holder.dataBinding?.let {
            it.setVariable(2, item)
        }
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * Runs for partial updates that carry a payload. The payloads are not read, and the item is
     * bound again in full, just as in the plain convert.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemBeanDetailBinding>,
        item: BeanDetailBean,
        payloads: List<Any>
    ) {
        holder.dataBinding?.let {
            it.setVariable(2, item)
        }
        holder.dataBinding?.executePendingBindings()
    }
}
