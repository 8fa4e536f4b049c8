// Stand-in for Play Core's tasks (the app store's library, not served here): a task that already
// has its result and hands it to listeners on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Concrete here; the library's Task is abstract.
 */
public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
