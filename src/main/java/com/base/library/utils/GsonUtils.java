/*
 * Converts between JSON strings and Java objects through one shared Gson instance. Every public
 * method that parses or serialises creates that instance on first use if the field is still null,
 * so the methods can be called in any order.
 */
package com.base.library.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    public  static <T> T fromGson(String json, Class<T> objClass) {
        if (gson == null)
            gson = new Gson();
        // The raw JSON is logged at error level before parsing, so it is recorded even when
        // parsing then throws.
        Logger.e(json);
        return gson.fromJson(json, objClass);
    }
    public  static <T> T fromGson(String json, Type type) {
        if (gson == null)
            gson = new Gson();
        Logger.e(json);
        return gson.fromJson(json, type);
    }
    public static String toGson(Object object) {
        if (gson == null)
            gson = new Gson();
        // The serialised result is logged before being returned.
        String json = gson.toJson(object);
        Logger.e(json);
        return json;
    }
    public static List<String> jsonToStringArrayList(String json) {
        if (gson == null)
            gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
    /**
     * Shared by all methods and lazily assigned by whichever one runs first.
     */
    private static Gson gson;

    // Parses a JSON array element by element into objects of the given class
    public static <T> List<T> jsonToArrayList(String json, Class<T> cls){
        if (gson == null)
            gson = new Gson();
        // Parsing into JsonObject first lets each element be bound to cls at runtime, which a
        // generic TypeToken over T cannot do because of erasure.
        Type type = new TypeToken<ArrayList<JsonObject>>(){}.getType();
        ArrayList<JsonObject> jsonObjects = gson.fromJson(json, type);
        // A JSON null or an empty array yields a new empty list rather than null.
        if (isEmpty(jsonObjects))
            return new ArrayList<>();
        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonElement : jsonObjects) {
            arrayList.add(gson.fromJson(jsonElement, cls));
        }
        return arrayList;
    }
    public static List<Integer> jsonToIntArrayList(String json){
        if (gson == null)
            gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<Integer>>() {}.getType());
    }
    public static boolean isEmpty(List mList) {
        if (mList == null || mList.isEmpty()) {
            return true;
        }
        return false;
    }
}
