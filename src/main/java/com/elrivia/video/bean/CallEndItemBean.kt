/*
 * Holds sixteen nullable fields; as a data class, equality, hashing, toString and copy use them
 * all.
 */
package com.elrivia.video.bean

data class CallEndItemBean(
    var answer_status: Int?,
    var avatar: String?,
    var charging_duration: Int?,
    var connect_cost: String?,
    var connect_price: String?,
    var department_id: Int?,
    var department_name: String?,
    var hang_up_status: Int?,
    var hospital_id: Int?,
    var hospital_name: String?,
    var id: Int?,
    var is_kick: Int?,
    var medical_workers_id: Int?,
    var name: String?,
    var title_id: Int?,
    val title_name: String?
) : BaseBean()
