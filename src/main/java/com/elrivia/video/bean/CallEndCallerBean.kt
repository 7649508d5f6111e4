/*
 * Combines member data, a call record and a settlement flag, extending BaseBean.
 */
package com.elrivia.video.bean

data class CallEndCallerBean(
    var consultation_member_datas: ConsultationMemberDatas?,
    var consultation_record_data: CallEndCallerRecordData?,
    var settlement_status: Int? // 0-未结算 1-已结算
) : BaseBean()
