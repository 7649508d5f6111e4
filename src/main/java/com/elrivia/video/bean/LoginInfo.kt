/*
 * Holds a login result that pairs an integer id with its WorkersApplyData.
 */
package com.elrivia.video.bean

data class LoginInfo(
    val id: Int,
    val medical_workers_apply_data: WorkersApplyData,
)
