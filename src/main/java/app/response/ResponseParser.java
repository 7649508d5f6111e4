/*
 * Parses an HTTP response as a BaseResponseBean wrapping the requested type. It returns the inner
 * data when the code is 1 and throws RxParseException for any other code.
 */
package app.response;

import com.elrivia.video.bean.BaseBean;
import com.elrivia.video.http.rxhttp.RxParseException;
import com.mibevia.driftbottle.http.base.BaseResponseBean;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Response;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * describe：解析服务器返回的数据 --过滤器
 * 如果返回的json数据和之前封装的BaseResponseBean字段一致 ，直接转成这个类就行
 */
public class ResponseParser<T> extends AbstractParser<T> {
    /**
     * The type passed here is the payload's type, which is later wrapped in the response envelope.
     */
    public ResponseParser(Type type) {
        super(type);
    }

    /**
     * 这里是提供给我们操作返回数据的地方，是第一层我们能干预数据的地方
     *
     * @param response 返回的数据
     * @return 解析后的数据
     * @throws RxParseException code不为1时抛出
     */
    @Override
    public T onParse(Response response) throws RxParseException {
        /**
         * 这里获取的类型就是BaseResponseBean类，所以初始化data就是BaseResponseBean类型
         * 第一个参数是最外层的类型
         * 第二个参数是需要填充的类型
         */
        Type type = ParameterizedTypeImpl.get(BaseResponseBean.class, mType);
        BaseResponseBean<T> data = convert(response, type);
        T t = null;
        try {
            if (1 == data.getCode()) {
                // On success, a null or empty-string payload is replaced by an empty value. Types
                // whose name contains java.util.List, such as List<User>, get an empty list parsed
                // from []. Other types get an empty object parsed from {}, which is then flagged
                // empty through BaseBean; any exception there is printed.
                if (data.getData() == null || "".equals(data.getData())) {
                    if (mType.toString().contains(List.class.getName())) {
                        t = (T) GsonUtil.fromJson("[]", mType);
                    } else {
                        t = (T) GsonUtil.fromJson("{}", mType);
                        try {
                            if (!"{}".equals(t)) {
                                ((BaseBean) t).setEmpty(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    t = data.getData();
                }
            }
            // Any other code raises RxParseException carrying the code as text and the server's
            // message.
            if (data.getCode() == 1) {
                return t;
            } else {
                throw new RxParseException(String.valueOf(data.getCode()), data.getMsg(), response);
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
