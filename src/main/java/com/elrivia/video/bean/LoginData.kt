/*
 * Groups an ImConfig, a LoginUserBean and a register status code, each of them nullable.
 */
package com.elrivia.video.bean

data class LoginData(
    val im_config: ImConfig?,
    val login_data: LoginUserBean?,
    val register_status: Int?
):BaseBean()
