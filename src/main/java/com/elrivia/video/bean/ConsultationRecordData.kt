/*
 * Holds one consultation record as an immutable value with eighteen fields, where times,
 * durations, costs and statuses are all Int and only the id and two type fields are Strings.
 */
package com.elrivia.video.bean

data class ConsultationRecordData(
    val bond: Int,
    val bond_payment_status: Int,
    val communication_type: String,
    val createtime: Int,
    val end_time: Int,
    val hospital_id: Int,
    val id: String,
    val is_end: Int,
    val medical_workers_id: Int,
    val payment_type: String,
    val settlement_status: Int,
    val settlement_time: Int,
    val target_id: Int,
    val target_type: Int,
    val total_charging_duration: Int,
    val total_connect_duration: Int,
    val total_cost: Int,
    val total_share_moeny: Int
)
