/*
 * Records that the user responded to the review prompt once the flow completes, whether it
 * succeeded or failed.
 */
package app.ui

import app.ui.AppServices.prefs
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

object ReviewResultListener: OnCompleteListener<Void> {
    override fun onComplete(result: Task<Void>) {
        prefs.setReviewResponded(true)
    }
}
