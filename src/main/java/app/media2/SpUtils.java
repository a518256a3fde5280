/*
 * Wraps one SharedPreferences file with a generic get/put pair and typed shortcuts. The generic
 * pair picks the typed accessor from the runtime type of the value or default. Every call fetches
 * the file again through the application context. Writes use apply, so they reach memory at once
 * and are written to disk without blocking.
 */
package app.media2;

import android.content.Context;
import android.content.SharedPreferences;

import app.global.AppGlobals;

/**
 * Key-value settings kept in the private SharedPreferences file PREFS_NAME of the application
 * context. A missing key reads back as the given default.
 */
public class SpUtils {
    public static final String PREFS_NAME = "sp_config";

    private static SharedPreferences prefs() {
        return AppGlobals.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the value stored under key with the type of defaultValue (String, Integer, Boolean,
     * Long or Float).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = prefs();
        Object value;
        // The default's class decides which getter runs. A key stored as a different type makes
        // SharedPreferences throw ClassCastException; for example, get("k", 0) fails on a stored
        // string.
        if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            // Any other default, including null, goes through getString using the default's
            // toString text.
            value = sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
        // The cast is unchecked, so T is only checked where the caller assigns the result.
        return (T) value;
    }

    public static String get(String key) {
        // A missing key gives the empty string here, not null.
        return getString(key);
    }

    /**
     * Stores value under key with its own type; any other type is stored as its string form.
     */
    public static <T> void put(String key, T value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Double, Short and other types are saved as text, so they have to be read back with a
            // String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // Because apply updates the in-memory map at once, a get right after this sees the new
        // value.
        editor.apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // Each typed setter opens its own editor and applies a single key.
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean contains(String key) {
        // Tells a stored value that equals a default (0, false, "") apart from a key that was
        // never written.
        return prefs().contains(key);
    }
}
