/*
 * Binds advisory records into item_advisory rows using data binding. Two text views are filled in
 * code, and the rest of the row comes from binding variable 1. The full convert writes the name
 * text, then the listener text, then the variable. The payload convert only sets the variable
 * again, so the name and listener texts keep whatever the last full bind wrote. Clicks on the
 * remark, detail and listener views go to the adapter's child click listener.
 */
package com.elrivia.video.adapter

import app.R
import app.databinding.AdvisoryItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.AdvisoryItemBean
import kotlin.text.equals

@Suppress("IMPLICIT_CAST_TO_ANY")
class AdvisoryAdapter(private val advisoryItems: MutableList<AdvisoryItemBean>) :
    BaseQuickAdapter<AdvisoryItemBean, BaseDataBindingHolder<AdvisoryItemBinding>>(
        R.layout.item_advisory,
        advisoryItems
    ) {

    init {
        addChildClickViewIds(R.id.advisoryRemarkTv)
        addChildClickViewIds(R.id.advisoryDetailTv)
        addChildClickViewIds(R.id.advisoryListenerTv)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdvisoryItemBinding>,
        item: AdvisoryItemBean
    ) {
        // The !! means this throws when the layout has no data binding, so item_advisory must stay
        // a data binding layout.
        holder.dataBinding!!.let {

            // When call is "1" the row shows target_name; for any other value, null included, it
            // shows name.
            if (item.call == "1") {
                it.advisoryNameTv.text = item.target_name
            } else {
                it.advisoryNameTv.text = item.name
            }

            // 根据沟通方式显示查看视频或查看语音
            if (item.communication_type.equals("1")) {
                it.advisoryListenerTv.text = "查看视频"
            } else {
                it.advisoryListenerTv.text = "查看语音"
            }
            it.setVariable(1, item)
            it.executePendingBindings()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdvisoryItemBinding>,
        item: AdvisoryItemBean,
        payloads: List<Any>
    ) {
        holder.dataBinding?.let {
            it.setVariable(1, item)
        }
        holder.dataBinding?.executePendingBindings()
    }
}
