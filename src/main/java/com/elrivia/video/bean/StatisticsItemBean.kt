/*
 * Holds ten nullable read-only fields; only id is an Int, while every duration and time value is
 * kept as a String.
 */
package com.elrivia.video.bean

data class StatisticsItemBean(
    val createtime: String?,
    val id: Int?,
    val login_duration: String?,
    val login_duration_hours: String?,
    val login_duration_min: String?,
    val login_time: String?,
    val login_time_text: String?,
    val logout_time: String?,
    val logout_time_text: String?,
    val serial_number: String?
)
