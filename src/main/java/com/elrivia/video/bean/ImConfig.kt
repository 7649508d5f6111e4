/*
 * Holds an IM id and user signature, both nullable and defaulting to empty strings.
 */
package com.elrivia.video.bean

data class ImConfig(
    val im_id: String?="",
    val usersig: String?=""
)
