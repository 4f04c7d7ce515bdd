// Stand-in for OnSuccessListener (play-services-tasks, not used here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
