/*
 * Writes single boolean entries to the static prefs, or removes keys from them. prefs must be
 * assigned before either method runs, and each change is committed with apply().
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils
{
    public static SharedPreferences prefs;
    public static Context appContext;

    public static void putBooleanPref(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key,value);
        editor.apply();
    }

    public static void removePref(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }
}
