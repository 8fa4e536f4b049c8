/*
 * Saves and reloads the signed-in user as one Gson JSON string through AppUtil's preference
 * helpers, so each load parses a fresh UserDetails.
 */
package com.map.oneconnect.Model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.map.oneconnect.util.AppUtil;

/**
 * Keeps the signed-in user in the app's preferences, as JSON under one key.
 */
public class CurrentUser {

    private static final String KEY = "current_user";

    public static void save(UserDetails user, Context context) {
        AppUtil.setPreferenceString(context, KEY, new Gson().toJson(user));
    }

    /**
     * The saved user, or null when none is saved.
     */
    public static UserDetails getCurrentUser(Context context) {
        String json = AppUtil.getPreferenceString(context, KEY);
        // TextUtils.isEmpty covers a null or an empty stored value, so a user that was never saved
        // yields null rather than a parse error.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserDetails.class);
    }
}
