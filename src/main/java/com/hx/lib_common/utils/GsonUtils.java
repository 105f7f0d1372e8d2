package com.hx.lib_common.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * Throws JsonSyntaxException when json does not match the class.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}
