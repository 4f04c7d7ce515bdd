// Stand-in for OnFailureListener (play-services-tasks, not used here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
