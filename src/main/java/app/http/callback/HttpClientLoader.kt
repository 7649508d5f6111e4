/*
 * Builds the OkHttpClient that RxHttp's HttpSender uses and registers it with the base URL from
 * HostConfig. initialize gets the client from createClient and raises its dispatcher's per-host
 * limit. It then passes the client to HttpSender.init before setting the base URL. The client has
 * 10-second timeouts, an HttpsUtils socket factory, a hostname verifier that uses the platform
 * default, and body-level logging through LogUtil2.
 */
package app.http.callback

import app.http.request.Loader
import app.net.HostConfig
import app.util2.LogUtil2
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import rxhttp.HttpSender
import rxhttp.wrapper.ssl.HttpsUtils

class HttpClientLoader : Loader {

    override fun initialize() {
        val defaultOkHttpClient = createClient()
        val dispatcher = defaultOkHttpClient.dispatcher()
        // OkHttp's default per-host limit is 5, so this lets up to twenty requests to one host run
        // at once while further ones queue.
        dispatcher!!.maxRequestsPerHost = 20
        HttpSender.init(defaultOkHttpClient, false)
        HttpSender.setBaseUrl(HostConfig.getBaseUrl())
    }


    fun createClient(): OkHttpClient {
        val sslParams: HttpsUtils.SSLParams? =
            HttpsUtils.getSslSocketFactory()
        var builder: OkHttpClient.Builder? = OkHttpClient.Builder()
        builder!!.connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .sslSocketFactory(
                sslParams!!.sSLSocketFactory,
                sslParams.trustManager
            )
            .hostnameVerifier(DefaultHostnameVerifier)
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BODY level logs the headers and full bodies of every request and response under the
        // http_message tag.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        builder!!.addInterceptor(loggingInterceptor)

        var okHttpClient = builder!!.build()

        return okHttpClient
    }

    internal class HttpLogger : HttpLoggingInterceptor.Logger {

        override fun log(message: String) {
            LogUtil2.log("http_message", message)
        }
    }


    internal object DefaultHostnameVerifier : HostnameVerifier {

        override fun verify(
            hostname: String,
            session: SSLSession
        ): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
