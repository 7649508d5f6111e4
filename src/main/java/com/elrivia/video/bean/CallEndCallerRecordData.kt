package com.elrivia.video.bean

/**
total_cost 总消耗
target_name 昵称（患者备注）
target_type 目标类型（0-用户；1患者）
iai_medical_workers_share_moeny 医生本次通话赚钱
settlement_status 是否结算
 **/
data class CallEndCallerRecordData(
    var iai_medical_workers_share_moeny: String?,
    var settlement_status: Int?,
    var target_id: Int?,
    var target_name: String?,
    var target_type: Int?,
    val total_cost: String?
) : BaseBean()
