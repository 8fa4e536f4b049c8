// Stand-in for Play in-app updates (the app store, not reachable from here).
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    /**
     * Ignores the context, which the library uses.
     */
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
