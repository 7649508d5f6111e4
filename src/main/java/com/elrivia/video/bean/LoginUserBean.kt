/*
 * Mutable, nullable user login state. Every parameter has a default, so an instance can be built
 * with no arguments and filled in later.
 */
package com.elrivia.video.bean

data class LoginUserBean(
    var avatar: String? = "",
    var createtime: Int? = -1,
    var expires_in: Int? = -1,
    var expiretime: Int? = -1,
    var heartbeat_time: Int? = -1,
    var id: Int? = -1,
    var logout_status: Int? = -1,
    var medical_workers_id: Int? = -1,
    var mobile: String? = "",
    var nickname: String? = "",
    var quipment_type: Int? = -1,
    var status: Int? = -1,
    var token: String? = "",
    var username: String? = "",
    var im_id: String? = "",
    var userSig: String? = "",
    var jalrovik_id: String? = ""
)
