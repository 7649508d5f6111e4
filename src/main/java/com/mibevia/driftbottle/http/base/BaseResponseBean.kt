/*
 * Generic response wrapper holding a status code, message and optional payload.
 */
package com.mibevia.driftbottle.http.base

import androidx.annotation.Keep

@Keep
data class BaseResponseBean<T>(
    var code :Int =0,
    var msg: String = "",
    var data: T? = null
)
