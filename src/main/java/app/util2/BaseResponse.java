/*
 * Turns a JSON reply with code, msg and data keys into an object. Each key is read on its own, so
 * a missing or mistyped one keeps its default and is only logged. The data value is kept as a
 * string, and parseData later maps it to a class with the shared Gson instance.
 */
package app.util2;

import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse {

    public String message;
    public String data;

    public static Gson gson = new Gson();

    public BaseResponse(int code, String message, String data) {
        this.message = message;
        this.data = data;
    }

    /**
     * Input that JSONObject cannot parse gives message "JSONException" and empty data instead of
     * throwing.
     */
    public static BaseResponse parse(String json) {
        int code = -1;
        String message = "";
        String data = "";
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject == null) {
            return new BaseResponse(1, "JSONException", "");
        }
        try {
            code = jsonObject.getInt("code");
        } catch (JSONException e) {
            Log.e("BaseResponse", "fromJson: " + e.getMessage());
        }

        try {
            message = jsonObject.getString("msg");
        } catch (JSONException e) {
            Log.e("BaseResponse", "fromJson: " + e.getMessage());
        }

        try {
            data = jsonObject.getString("data");
        } catch (JSONException e) {
            Log.e("BaseResponse", "fromJson: " + e.getMessage());
        }

        return new BaseResponse(code, message, data);
    }

    /**
     * Callers must cast the returned Object to the class they passed.
     */
    public Object parseData(Class tClass) {
        return gson.fromJson(data, tClass);
    }
}
