// Stand-in for Firebase (Google's messaging and instance-ID service, not reachable from here):
// there is nothing to configure.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        // The library returns the existing default app.
        return new FirebaseApp();
    }
}
