// Stand-in for Play Core's tasks (the app store's library, not served here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
