/*
 * Serializes and parses JSON with fastjson and returns null instead of throwing when either fails.
 * Parsing retries once when the failure came from a number conversion and the text holds a seat
 * value of "A" or "B".
 */
package app.util2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class JsonUtil2 {

    public static String toJson(Object object) {
        try {
            // IgnoreErrorGetter skips getters that throw rather than failing the whole object.
            return JSON.toJSONString(object, SerializerFeature.IgnoreErrorGetter);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception ex) {
            // seat 字段为字母时换成数字后重试
            if (ex.getCause() instanceof NumberFormatException) {
                // Example: "seat":"A" is retried as "seat":"1", and "B" as "2"; replace rewrites
                // every occurrence of that exact pair, and A is tried before B.
                if (json.contains("\"seat\":\"A\"")) {
                    try {
                        return JSON.parseObject(json.replace("\"seat\":\"A\"", "\"seat\":\"1\""), clazz);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else if (json.contains("\"seat\":\"B\"")) {
                    try {
                        return JSON.parseObject(json.replace("\"seat\":\"B\"", "\"seat\":\"2\""), clazz);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
            ex.printStackTrace();
            return null;
        }
    }

}
