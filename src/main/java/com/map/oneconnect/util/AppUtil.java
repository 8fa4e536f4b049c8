/*
 * Static helpers that store and read strings, booleans and string sets in one private
 * SharedPreferences file named by PREFS_NAME. Every setter opens an editor, writes one key, and
 * then both applies and commits it. A setter does nothing when context is null. A getter returns
 * its default when context is null: an empty string for strings and true for booleans. The same
 * defaults are returned when a key is absent.
 */
package com.map.oneconnect.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class AppUtil {

  private static final String PREFS_NAME = "ClientVendor";

  public static void setPreferenceString(Context context, String key, String value) {
    if (context == null) return;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    editor = settings.edit();

    editor.putString(key, value);
    // apply queues an asynchronous write, and commit then writes synchronously on the calling
    // thread, so the value is on disk before the method returns.
    editor.apply();
    editor.commit();
  }



  public static void setPreferenceBoolean(Context context, String key, boolean value) {
    if (context == null) return;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    editor = settings.edit();

    editor.putBoolean(key, value);
    editor.apply();
    editor.commit();
  }



  public static void setPreferenceSet(Context context, String key, Set<String> value) {
    if (context == null) return;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    editor = settings.edit();

    editor.putStringSet(key, value);
    editor.apply();
    editor.commit();
  }


  public static String getPreferenceString(Context context, String key) {
    if (context == null) return "";
    SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return settings.getString(key, "");
  }

  public static boolean getPreferenceBoolean(Context context, String key) {
    // Because the fallback is true, a flag that was never stored reads as set.
    if (context == null) return true;
    SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return settings.getBoolean(key, true);
  }

}
