// Stand-in for RxHttp (package rxhttp), which no registry serves: the base of a parser that turns an OkHttp
// response into the type it was made for.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.utils.GsonUtil;

public abstract class AbstractParser<T> {

    protected Type mType;

    public AbstractParser(Type type) {
        mType = type;
    }

    public abstract T onParse(Response response) throws IOException;

    /** Reads the body as JSON of the given type; an HTTP error status fails with its code and message. */
    protected <R> R convert(Response response, Type type) {
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code() + " " + r.message());
            }
            return GsonUtil.fromJson(r.body().string(), type);
        } catch (IOException e) {
            // RxHttp's convert throws IOException itself and reports a failed status as
            // HttpStatusCodeException. Here both surface as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
