// Stand-in for Play in-app updates (the app store, not reachable from here).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    /**
     * Takes an Object, not an InstallState.
     */
    void onStateUpdate(Object state);
}
