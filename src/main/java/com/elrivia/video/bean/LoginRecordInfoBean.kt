/*
 * One page of LoginRecordBean entries, plus page and total counters.
 */
package com.elrivia.video.bean

data class LoginRecordInfoBean(
    val current_page: Int,
    val data: List<LoginRecordBean>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
