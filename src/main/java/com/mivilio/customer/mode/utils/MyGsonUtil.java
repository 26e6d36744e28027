/*
 * Converts between objects and JSON with one shared Gson. Input may be a JSON string or any
 * object; an object is first serialized back to JSON so that all parsing takes one path. Syntax
 * errors and a non-object paged reply return null instead of throwing, so callers must check for
 * null.
 */
package com.mivilio.customer.mode.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

/**
 * Gson解析工具：接口返回的data为json字符串，解析失败返回null
 */
public class MyGsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T getBeanByJson(Object json, Class<T> cls) {
        try {
            // Only JsonSyntaxException is caught here; a JSON value that does not fit cls is
            // caught too, because Gson reports it as this same type.
            return gson.fromJson(getString(json), cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * An untyped form of getBeanByJson, for callers that hold only a Class<?>.
     */
    public static Object getJsonData(Object json, Class<?> cls) {
        return getBeanByJson(json, cls);
    }

    public static <T> T getBeanListByJson(Object json, TypeToken<T> typeToken) {
        try {
            // The TypeToken carries generic types such as List<Bean>, which a plain Class cannot
            // express.
            return gson.fromJson(getString(json), typeToken.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * 分页数据：列表在返回对象的data字段中，如 {"data":[...]}
     */
    public static <T> T getBeanListByData(Object json, TypeToken<T> typeToken) {
        try {
            JsonElement element = JsonParser.parseString(getString(json));
            // A top-level array or primitive has no data field, so it yields null.
            if (!element.isJsonObject()) {
                return null;
            }
            // Example: {"data":[{...}]} returns the parsed list. A missing data key gives a null
            // element, which Gson turns into a null result.
            return gson.fromJson(element.getAsJsonObject().get("data"), typeToken.getType());
        } catch (JsonSyntaxException | IllegalStateException e) {
            return null;
        }
    }

    private static String getString(Object json) {
        // Lets callers pass an already-parsed structure, such as a map, which is turned back into
        // JSON text before parsing.
        return json instanceof String ? (String) json : toJson(json);
    }
}
