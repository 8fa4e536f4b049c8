// Stand-in for Play in-app updates (the app store, not reachable from here).
package com.google.android.play.core.install.model;

/**
 * The library also has DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, 3.
 */
public class UpdateAvailability {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}
