package app.news.activity

import app.utils.toNews
import b.e.d.v.l
import com.melletix.actor_vijay.ui.news.NewsActivity
import com.google.android.gms.tasks.OnSuccessListener

class NewsLoadSuccessListener(
    private val activity: NewsActivity,
    private val query: String
) : OnSuccessListener<l> {

    /**
     * A null result means nothing was found; openMainOnBack is set on every path.
     */
    override fun onSuccess(result: l?) {
        activity.apply {
            openMainOnBack = true
            result?.let {
                news = result.toNews()
                bindNews()
            } ?: run {
                openMainOnBack = true
                if (shouldRefresh) {
                    loadNewsById(query)
                    shouldRefresh = false
                } else {
                    onBackPressed()
                }
            }
        }
    }

}
