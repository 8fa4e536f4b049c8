/*
 * Test helpers that drive the main looper by hand: await polls a condition under a wall-clock
 * limit, awaitStarted waits for the app's next recorded activity start, and shows walks a window's
 * view tree for an exact text.
 */
package com.map.oneconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What the tests do as a user would: wait for the screen, read what it shows, see what it opens.
 */
final class Screens {

    /** Runs the main thread until the condition holds, as the app's callbacks arrive there. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of real time, not looper time, so a server reply on another thread has time
        // to arrive.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives background threads time to post their results before the next
            // idle.
            Thread.sleep(10);
        }
    }

    /** The next screen that the app starts, once it starts one. */
    static Intent awaitStarted() throws InterruptedException {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peek leaves the start in place for the wait; get then consumes it, so the next call
        // waits for a new start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the activity's window shows this text, snackbars included. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // Whole-text equality, so "No Internet" would not match "No Internet Connection"; buttons
        // count too, as they are TextViews.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
