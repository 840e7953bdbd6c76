/*
 * Pairs an activity with a review manager created once for it; ReviewTaskListener uses both to
 * launch the review flow.
 */
package app.ui

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewHelper(val activity: Activity){
    val reviewManager: ReviewManager
    init {
        reviewManager = ReviewManagerFactory.create(activity)
    }
}
