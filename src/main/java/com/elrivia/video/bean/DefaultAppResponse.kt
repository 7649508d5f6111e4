/*
 * Generic response envelope carrying a numeric code, an optional message and a payload of the
 * caller's chosen type.
 */
package com.elrivia.video.bean

import android.text.TextUtils

class DefaultAppResponse<Result> {
    var code = 0
    private var msg: String? = null

    var data: Result? = null
    fun getMessage(): String {
        // A null or empty msg both give "ERROR", so callers always get a non-null String.
        return if (TextUtils.isEmpty(msg)) {
            "ERROR"
        } else msg!!
    }

    fun setMessage(message: String?) {
        msg = message
    }

    override fun toString(): String {
        return "AppJsonResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result='" + data + '\'' +
                '}'
    }

    companion object {
        /**
         * SUCCESS is an Int comparable with code, but NEED_LOGIN is a String.
         */
        const val SUCCESS = 1
        const val NEED_LOGIN = "401"
    }
}
