// Stand-in for Task (play-services-tasks; Play services need their app, which this machine lacks):
// only the members the app calls. The stand-ins do their work at once, so every Task is complete.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The outcome of a finished call. As with the real Tasks API, listeners run later on the main
 * thread (posted to the main Looper), also when they are added after completion.
 */
public class Task<TResult> {
    private final TResult mResult;
    private final Exception mException;

    Task(TResult result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(null, listener);
    }

    /**
     * The listener is skipped when the activity is finishing by the time it would run.
     */
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        if (mException == null) {
            post(activity, () -> listener.onSuccess(mResult));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (mException != null) {
            post(null, () -> listener.onFailure(mException));
        }
        return this;
    }

    private static void post(Activity activity, Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null || !activity.isFinishing()) runnable.run();
        });
    }
}
