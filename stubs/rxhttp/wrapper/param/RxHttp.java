// Stand-in for RxHttp (package rxhttp), which no registry serves, and for the request class it generates for the
// app: one request (GET with query parameters, POST with a form or a JSON body) sent with HttpSender's OkHttp
// client, its answer parsed by the app's ResponseParser into an Observable.
package rxhttp.wrapper.param;

import app.response.ResponseParser;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.HttpSender;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.GsonUtil;

public final class RxHttp {

    private static final int GET = 0, FORM = 1, JSON = 2;

    private final int kind;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    private RxHttp(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp(GET, url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(FORM, url);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp(JSON, url);
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asParser(new ResponseParser<T>(type));
    }

    public <T> Observable<List<T>> asList(Class<T> type) {
        return asParser(new ResponseParser<List<T>>(ParameterizedTypeImpl.get(List.class, type)));
    }

    /** The request goes out when the Observable is subscribed to, on the subscribing thread. */
    public <T> Observable<T> asParser(AbstractParser<T> parser) {
        // RxHttp's own requests subscribe on an IO scheduler by default. This Observable has no
        // scheduler, so the blocking execute runs wherever the caller subscribes.
        return Observable.fromCallable(() -> parser.onParse(HttpSender.getOkHttpClient().newCall(request()).execute()));
    }

    private Request request() {
        HttpUrl.Builder address = HttpUrl.get(url.startsWith("http") ? url : HttpSender.getBaseUrl() + url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (kind == GET) {
                address.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            } else {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        RequestBody body = kind == FORM ? form.build()
                : kind == JSON ? RequestBody.create(MediaType.get("application/json; charset=utf-8"), GsonUtil.toJson(params))
                : null;
        return new Request.Builder().url(address.build()).headers(headers.build()).method(body == null ? "GET" : "POST", body).build();
    }
}
