/*
 * Holds one consultation member record as plain immutable values, with no behavior beyond the
 * generated equals, hashCode, copy and toString. Times, prices, durations and statuses are stored
 * as Int, while several identifiers and scales are String, with no conversion or checking here.
 */
package com.elrivia.video.bean

/**
 * The constructor takes all twenty-six non-null vals with no defaults, so every one must be
 * supplied.
 */
data class ConsultationMemberData(

	val answer_status: Int,
	val answer_time: Int,
	val apply_status: Int,
	val charging_duration: Int,
	val connect_cost: Int,
	val connect_duration: Int,
	val connect_price: Int,
	val consultation_record_id: String,
	val createtime: Int,
	val device_type: Int,
	val hang_up_status: Int,
	val hang_up_time: Int,
	val hospital_id: Int,
	val iai_medical_workers_id: Int,
	val iai_medical_workers_share_moeny: Int,
	val iai_medical_workers_share_scale: String,
	val id: String,
	val is_kick: Int,
	val medical_workers_id: String,
	val medical_workers_income: Int,
	val medical_workers_scale: String,
	val payment_status: Int,
	val payment_time: Int,
	val payment_type: String,
	val source: String,
	val third_id: Int
)
