/*
 * Turns a RequestParams into an RxHttp GET, form POST or JSON POST request that carries the common
 * parameters and a token header.
 */
package app.http.request

import app.util2.AppSession
import app.util2.UserStore.getLoginUser
import java.util.LinkedHashMap
import rxhttp.wrapper.param.RxHttp

/**
 * 构建请求的公共参数
 */
open class ParamsBuilder {

    @Synchronized
    fun buildParams(params: RequestParams): LinkedHashMap<String, Any?> {
        // AppSession merges in the common parameters, and the synchronized method builds one map
        // at a time.
        val paramsMap: LinkedHashMap<String, Any?> = AppSession.getInstance().buildParams(params.paramsMap)
        return paramsMap
    }

    fun getTokenKey(): String {
        return "token"
    }

    fun getToken(params: RequestParams): String {
        var token = ""
        // With no logged-in user the value is empty, but a user whose token is null yields the
        // text "null" from the concatenation.
        token =  "" + if (getLoginUser() != null) getLoginUser()?.token else ""
        return token
    }

    fun get(params: RequestParams) = send(RxHttp.get(params.url), params)

    fun postForm(params: RequestParams) = send(RxHttp.postForm(params.url), params)

    fun postJson(params: RequestParams) = send(RxHttp.postJson(params.url), params)

    /**
     * Every request carries the common params, and the login token in the header named by getTokenKey().
     */
    private fun send(request: RxHttp, params: RequestParams) =
        request.addAll(buildParams(params)).addHeader(getTokenKey(), getToken(params))
}
