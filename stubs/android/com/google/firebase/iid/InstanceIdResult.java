// Stand-in for Firebase instance IDs (Google's service, not reachable from here).
package com.google.firebase.iid;

public interface InstanceIdResult {
    /**
     * The library's interface also has getId().
     */
    String getToken();
}
