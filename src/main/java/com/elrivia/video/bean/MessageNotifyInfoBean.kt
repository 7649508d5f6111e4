/*
 * Wraps one page of notifications with paging counts; per_page is a String, not an Int.
 */
package com.elrivia.video.bean

data class MessageNotifyInfoBean(
    val current_page: Int,
    val `data`: List<MessageNotifyBean>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
