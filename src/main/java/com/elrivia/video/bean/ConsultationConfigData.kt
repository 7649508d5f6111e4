/*
 * Holds one consultation meeting's ids, name, number, passwords, status and Int times; every field
 * is non-null and has no default.
 */
package com.elrivia.video.bean

data class ConsultationConfigData(
    val consultation_record_id: String,
    val control_password: Int,
    val createtime: Int,
    val end_time: Int,
    val id: String,
    val meeting_name: String,
    val meeting_number: String,
    val password: String,
    val start_time: Int,
    val status: Int
)
