package app.http.request

import app.util2.AppCommon
import app.util2.UserStore.getLoginUser
import java.util.LinkedHashMap

/**
 * 构建请求的公共参数
 */
open class ParamsBuilder {

    /**
     * Synchronized on this builder, so concurrent calls through one instance build common params
     * one at a time.
     */
    @Synchronized
    fun buildParams(params: RequestParams): LinkedHashMap<String, Any?> {
        val paramsMap: LinkedHashMap<String, Any?> = AppCommon.getInstance().buildCommonParams(params.paramsMap)
        return paramsMap
    }

    fun getTokenKey(): String {
        return "token"
    }

    fun getToken(params: RequestParams): String {
        var token = ""
        // Yields an empty string when no user is logged in or the user's token is null.
        token =  "" + if (getLoginUser() != null) getLoginUser()?.token else ""
        return token
    }
}
