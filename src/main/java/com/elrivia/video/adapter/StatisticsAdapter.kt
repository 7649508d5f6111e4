/*
 * Binds statistics rows to their layout through data binding, with no other view logic. The full
 * and payload convert paths are identical, so a payload notify just rebinds the item.
 */
package com.elrivia.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.R
import com.elrivia.video.bean.StatisticsItemBean
import app.databinding.StatisticsLoginItemBinding

class StatisticsAdapter(
    val statisticsItems: MutableList<StatisticsItemBean>
) : BaseQuickAdapter<StatisticsItemBean, BaseDataBindingHolder<StatisticsLoginItemBinding>>(R.layout.item_statistics_login_data, statisticsItems){
    override fun convert(holder: BaseDataBindingHolder<StatisticsLoginItemBinding>, item: StatisticsItemBean) {

        val dataBinding = holder.dataBinding
        // Puts the item into binding variable 13, and executePendingBindings applies it at once,
        // so recycled rows don't show stale values.
        dataBinding?.setVariable(13,item)
        dataBinding?.executePendingBindings()
    }

    override fun convert(
        holder: BaseDataBindingHolder<StatisticsLoginItemBinding>,
        item: StatisticsItemBean,
        payloads: List<Any>
    ) {

        val dataBinding = holder.dataBinding
        dataBinding?.setVariable(13,item)
        dataBinding?.executePendingBindings()
    }
}
