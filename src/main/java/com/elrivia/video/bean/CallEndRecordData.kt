/*
 * Carries nullable record fields plus a nested CallEndItemBean; CallEndItemBeanBaseBean holds it
 * as consultation_record_data.
 */
package com.elrivia.video.bean

data class CallEndRecordData(
    var id: Int?,
    var medical_workers_data: CallEndItemBean?,
    var medical_workers_id: Int?,
    var settlement_status: Int?,
    var target_id: Int?,
    var target_name: String?,
    var target_type: Int?
) : BaseBean()
