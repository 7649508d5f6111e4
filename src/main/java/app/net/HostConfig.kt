/*
 * The property is read on every call, so changing it affects the next URL built.
 */
package app.net

/**
 * Where the app's backend answers. The setting app.baseUrl points it elsewhere; the launcher and the
 * tests point it at their server on this machine.
 */
object HostConfig {
    @JvmStatic
    fun getBaseUrl(): String = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/")
}
