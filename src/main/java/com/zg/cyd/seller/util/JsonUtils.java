/*
 * Parses JSON into an instance of the given class with a new Gson. It returns null when
 * StringUtils.isEmpty reports the input empty or when parsing throws.
 */
package com.zg.cyd.seller.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 解析工具类
 */

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        if (!StringUtils.isEmpty(json)) {
            Gson mGson = new GsonBuilder().create();
            try {
                t = mGson.fromJson(json, classOfT);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return t;
    }

}
