// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the SDK's JSON helper, on Gson.
package com.valvirex.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T toObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T toObject(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
