/*
 * Formats an OkHttp request as method and URL, then one header per line.
 */
package app.http.util

import okhttp3.Request

/**
 * A request as text for error reports: method, URL and headers.
 */
object RequestFormatter {
    @JvmStatic
    fun format(request: Request) = "${request.method()} ${request.url()}\n${request.headers()}"
}
