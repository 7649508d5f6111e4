// Stand-in for RxHttp (package rxhttp), which no registry serves: holds the OkHttp client and the base URL
// that requests are sent with.
package rxhttp;

import okhttp3.OkHttpClient;

public final class HttpSender {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private static String baseUrl = "";

    private HttpSender() {
    }

    public static void init(OkHttpClient okHttpClient, boolean debugMode) {
        client = okHttpClient;
        // The flag is stored but nothing here reads it. RxHttp uses it to turn on request logging.
        debug = debugMode;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
