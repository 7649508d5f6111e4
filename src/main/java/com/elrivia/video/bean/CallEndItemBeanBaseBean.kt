/*
 * Groups a CallEndRecordData, a SettlementData and a status, each nullable and reassignable.
 */
package com.elrivia.video.bean

data class CallEndItemBeanBaseBean(
    var consultation_record_data: CallEndRecordData?,
    var settlement_data: SettlementData?,
    var settlement_status: Int?
) : BaseBean()
