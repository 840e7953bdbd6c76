// Stand-in for Play's in-app review API: there is no Play Store here, so both steps of the review
// flow simply succeed (on the main looper), as the real one does when no dialog is shown.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    ReviewManager() {}

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.succeedLater(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.succeedLater(null);
    }
}
