/*
 * Pairs two nullable read-only strings, either of which may be null independently.
 */
package com.elrivia.video.bean

data class UserMobileBean(
    val encryption_mobile: String?,
    val mobile: String?
)
