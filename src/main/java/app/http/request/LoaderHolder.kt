/*
 * Runs a Loader's initialize, then stores that Loader for later use.
 */
package app.http.request

class LoaderHolder {
    companion object {
        private var loader: Loader? = null

        @JvmStatic
        fun init(loader: Loader) {
            loader.initialize()
            LoaderHolder.loader = loader
        }
    }

}
