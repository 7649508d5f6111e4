/*
 * Shows withdrawal records. Each item is first bound to the layout, then the title, time and
 * amount views are written directly in code.
 */
package com.elrivia.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrivia.video.R
import com.elrivia.video.bean.WithdrawalRecordItemBean
import app.databinding.WithdrawalRecordBinding2

class WithdrawalRecordAdapter(
    var withdrawalRecords:MutableList<WithdrawalRecordItemBean>
) : BaseQuickAdapter<WithdrawalRecordItemBean, BaseDataBindingHolder<WithdrawalRecordBinding2>>(R.layout.item_withdrawal_record) {


    override fun convert(holder: BaseDataBindingHolder<WithdrawalRecordBinding2>, item: WithdrawalRecordItemBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.setVariable(17,item)
        // The assignments below run after executePendingBindings, so they override whatever the
        // binding wrote to the same views.
        dataBinding?.executePendingBindings()

        // audit_status 1 shows the processing text and 2 the success text. Every other value, such
        // as 0 or an unknown code, shows the failure text.
        when(item.audit_status) {
            1-> {
                dataBinding?.titleTv?.text = "提现处理中"
            }
            2-> {
                dataBinding?.titleTv?.text = "提现成功"
            }

            else -> {
                dataBinding?.titleTv?.text = "提现失败"
            }
        }

        dataBinding?.timeTv?.text = item.createtime
        // The amount gets a full-width yen prefix, so a money of 100 shows as ￥100.
        dataBinding?.moneyTv?.text = "￥${item.money}"
    }

}
