/*
 * Holds one notification message; every field is nullable, so callers must null-check it.
 */
package com.elrivia.video.bean

data class MessageNotifyBean(
    val content: String?,
    val createtime: String?,
    val id: Int?,
    val status: Int?,
    val target_type: String?
)
