/*
 * Builds item_call_end rows from CallEndItemBean. Two text views are composed in code from the
 * item's fields, and the item is also handed to binding variable 3. The adapter starts with no
 * data.
 */
package com.elrivia.video.adapter

import android.annotation.SuppressLint
import android.util.Log
import app.R
import app.databinding.CallEndBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.bean.CallEndItemBean

class CallEndAdapter :
    BaseQuickAdapter<CallEndItemBean, BaseDataBindingHolder<CallEndBinding2>>(
        R.layout.item_call_end,
        null
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<CallEndBinding2>, item: CallEndItemBean) {
        holder.dataBinding.let {
            item.title_name?.let { name ->
                Log.e("asdsdsdsd", name)
            }
            item.department_name?.let { title ->
                Log.e("asdsdsdsd", title)
            }
            // The label depends only on whether connect_price is set: price when it is set, income
            // when it is null. The amount shown is connect_cost in both cases; for example,
            // duration 3 and cost 30 gives "时长：3分钟 … 价格：30云豆".
            if (item.connect_price != null) {
                it!!.costInfoTv.text =
                    "时长：${item.charging_duration}分钟\t\t\t价格：${item.connect_cost}云豆"
            } else
                it!!.costInfoTv.text =
                    "时长：${item.charging_duration}分钟\t\t\t收入：${item.connect_cost}云豆"
            // The department goes left of the bar and the title right, each replaced by 暂无 when
            // null. For example, department "A" with no title gives "A|暂无".
            if (item.title_name == null && item.department_name == null) {
                it.titleTv.text = "暂无|暂无"
            } else if (item.title_name == null && item.department_name != null) {
                it.titleTv.text = "${item.department_name}|暂无"
            } else if (item.title_name != null && item.department_name == null) {
                it.titleTv.text = "暂无|${item.title_name}"
            } else {
                it.titleTv.text = "${item.department_name}|${item.title_name}"

            }

            it.setVariable(3, item)

        }
        holder.dataBinding?.executePendingBindings()
    }
}
