/*
 * Handles a failed news lookup by marking the activity to open the main screen on back. It then
 * retries the query once if shouldRefresh is set, or backs out otherwise.
 */
package app.news.activity

import com.melletix.actor_vijay.ui.news.NewsActivity
import com.google.android.gms.tasks.OnFailureListener

class NewsLoadFailureListener(
    private val activity: NewsActivity,
    private val query: String
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        activity.apply {
            openMainOnBack = true
            if (shouldRefresh) {
                loadNewsById(query)
                // Clearing the flag means a second failure goes back instead of retrying again.
                shouldRefresh = false
            } else {
                onBackPressed()
            }
        }
    }

}
