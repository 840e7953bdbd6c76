// Stand-in for Play Core's task API: told the error of a task that failed.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
