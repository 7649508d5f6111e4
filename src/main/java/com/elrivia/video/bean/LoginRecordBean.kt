/*
 * A login record holding login and logout times both as integers and as text.
 */
package com.elrivia.video.bean

data class LoginRecordBean(
    val createtime: String,
    val id: Int,
    val login_duration: Int,
    val login_time: Int,
    val login_time_text: String,
    val logout_time: Int,
    val logout_time_text: String,
    val serial_number: String
)
