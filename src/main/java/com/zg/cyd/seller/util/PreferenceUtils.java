/*
 * Stores and reads single SharedPreferences values whose type is taken from the runtime class of
 * the value or default. The two short methods use the file default_sp_data, and the -File variants
 * take a file name. Writes go through apply, which updates memory at once and writes to disk in
 * the background.
 */
package com.zg.cyd.seller.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SP存取工具类
 */

public class PreferenceUtils {

    public static void putPreference(Context context, String key, Object value) {
        putPreferenceInFile(context, "default_sp_data", key, value);
    }

    /***保存键值对到SP**/
    public static void putPreferenceInFile(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString text, so it must be read back with a String
            // default.
            editor.putString(key, value.toString());
        }

        editor.apply();
    }

    public static Object getPreference(Context context, String key, Object defaultObject) {
        return getPreferenceFromFile(context, "default_sp_data", key, defaultObject);
    }

    public static Object getPreferenceFromFile(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        // The default's class picks the getter. Reading a key with a getter of a different type
        // than it was stored with throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default or an unsupported type returns null without reading.
            return null;
        }
    }


}
