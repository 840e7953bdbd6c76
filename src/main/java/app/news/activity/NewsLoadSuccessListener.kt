/*
 * Handles a finished news lookup. A found document is parsed into the activity's news and bound to
 * the screen. An empty result is treated like a failure: the same query is retried once when
 * shouldRefresh is set, and otherwise a back press is made.
 */
package app.news.activity

import app.utils.AppHelper
import com.google.firebase.firestore.DocumentSnapshot
import com.melletix.actor_vijay.ui.news.NewsActivity
import com.google.android.gms.tasks.OnSuccessListener

class NewsLoadSuccessListener(
    private val activity: NewsActivity,
    private val query: String
) : OnSuccessListener<DocumentSnapshot> {

    /**
     * A null result or a missing document means nothing was found; openMainOnBack is set on every
     * path.
     */
    override fun onSuccess(result: DocumentSnapshot?) {
        activity.apply {
            openMainOnBack = true
            result?.takeIf { it.exists() }?.let {
                news = AppHelper.parseNews(result)
                bindNews()
            } ?: run {
                openMainOnBack = true
                if (shouldRefresh) {
                    loadNewsById(query)
                    // Clearing the flag limits the retry to a single attempt.
                    shouldRefresh = false
                } else {
                    onBackPressed()
                }
            }
        }
    }

}
