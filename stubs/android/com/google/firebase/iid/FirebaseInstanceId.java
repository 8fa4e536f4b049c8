// Stand-in for Firebase instance IDs (Google's service, not reachable from here): the token is made
// on this device, once, and kept for as long as the app runs.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // Already complete here; the library's task waits for a server-issued token.
        return Tasks.forResult(() -> token);
    }
}
