/*
 * Wraps typed reads and writes of single settings. The save overload is picked by the static type
 * of the value passed, and each get takes a default that is returned when the key is missing;
 * prefs looks the file up again on every call, so each method needs only a Context.
 */
package com.oz.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's one SharedPreferences wrapper: every key is written and read through the default
 * preference file, so a value saved here is seen by every reader.
 */
public class Notifier {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void save(Context context, String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getString right after save already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A null value throws on unboxing; callers catch it to skip a missing setting.
     */
    public static void save(Context context, String key, Integer value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, Boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /**
     * Throws ClassCastException if the key was saved through a different overload, for example as
     * a String, because SharedPreferences keeps the stored type.
     */
    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }
}
