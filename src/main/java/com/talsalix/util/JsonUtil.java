/*
 * Gson helpers for converting objects and lists to and from JSON text, all sharing one Gson
 * instance.
 */
package com.talsalix.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {

    private static final Gson gson = new Gson();

    // null when the text is not a JSON array of T
    public static <T> List<T> jsonArrayToListObject(String json, Class<T> clazz) {
        try {
            // getParameterized builds List of clazz at runtime, since T itself is erased; e.g.
            // Item.class yields List<Item>.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public static String listObjectToJsonArray(List<?> list) {
        return gson.toJson(list);
    }

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Unlike the list method, malformed input throws here rather than returning null.
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
