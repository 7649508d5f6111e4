/*
 * Declares the single setup step of the HTTP client.
 */
package app.http.request

/**
 * Sets up the HTTP client; LoaderHolder.init runs it once at start.
 */
interface Loader {
    fun initialize()
}
