/*
 * Wraps a failed HTTP exchange as an IOException that carries a string error code. It also keeps
 * the request method, a formatted description of the request and the response headers, all read
 * from the OkHttp Response when it is built.
 */
package com.elrivia.video.http.rxhttp;

import app.http.request.RequestParams;
import app.http.util.RequestFormatter;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * {using wrap http request failed}
 */
public class RxParseException extends IOException {

    public String code;
    public String method, requestInfo;
    public Headers headers;

    public RxParseException(String code, String msg, Response response) {
        this(code, msg, response, null, null);
    }

    public RxParseException(String code, String msg, Response response, String errorInfo,
                            RequestParams params) {
        super(msg);
        this.code = code;
        // The response must be non-null, because its originating request supplies both the method
        // and the formatted request text.
        Request request = response.request();
        method = request.method();
        requestInfo = RequestFormatter.format(request);
        headers = response.headers();
    }

    //错误码
    public String getCode() {
        return code;
    }

    @Override
    public String getLocalizedMessage() {
        // Returns the code rather than the message passed to the constructor.
        return code;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": Method=" + method + " Code=" + code + "\n\n" + requestInfo + "\n\n" + headers + "\nmessage = " + getMessage();
    }
}
