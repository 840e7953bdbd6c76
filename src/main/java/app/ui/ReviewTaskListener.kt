/*
 * Takes the result of the review-info request and, if it succeeded, launches the in-app review
 * flow on the helper's activity, with ReviewResultListener noting completion in preferences.
 */
package app.ui

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class ReviewTaskListener(private val helper: ReviewHelper): OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if(task.isSuccessful) {
            val reviewInfo = task.result
            helper.reviewManager.launchReviewFlow(helper.activity, reviewInfo)
                .addOnCompleteListener(ReviewResultListener)
        }
        else task.exception
    }
}
