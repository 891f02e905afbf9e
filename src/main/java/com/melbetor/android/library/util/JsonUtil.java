/*
 * Wraps the JSON library's parse and serialize calls so that callers get null, never an exception,
 * for null, empty or malformed text. Each parse failure is logged through DevUtil with the
 * exception text.
 */
package com.melbetor.android.library.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * fastjson wrappers: a bad or empty text gives null instead of an exception.
 */
public class JsonUtil {

    public static <T> T parseObject(String json, Class<T> clazz) {
        // Null or empty input returns null before any parse is tried, so no log line is written
        // for it.
        if (json == null || json.length() == 0) return null;
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            DevUtil.e("JsonUtil", "parseObject failed: " + e);
            return null;
        }
    }

    /**
     * The TypeReference is raw, so the result comes back as Object and the caller has to cast it
     * to the type it asked for.
     */
    public static Object parseObject(String json, TypeReference typeReference) {
        if (json == null || json.length() == 0) return null;
        try {
            return JSON.parseObject(json, typeReference);
        } catch (Exception e) {
            DevUtil.e("JsonUtil", "parseObject failed: " + e);
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) return null;
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            DevUtil.e("JsonUtil", "parseList failed: " + e);
            return null;
        }
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
