/*
 * Wraps Gson conversion and logs each JSON string through Logger, before parsing or after
 * serializing.
 */
package com.weldalix.batterystation.android.util;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;

public class GsonUtils {
    private static Gson gson;

    /**
     * Any failure, including malformed JSON, yields null instead of an exception.
     */
    public static <T> T fromGson(String json, Class<T> clazz) {
        try {
            Gson gson = new Gson();
            Logger.json(json);
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike the Class overload, parse errors reach the caller.
     */
    public static <T> T fromGson(String json, Type type) {
        Gson gson = new Gson();
        Logger.json(json);
        return gson.fromJson(json, type);
    }
    public static String toGson(Object obj) {
        String json=new Gson().toJson(obj);
        Logger.json(json);
        return json;
    }
}
