/*
 * Passes news item events to the activity: shown items turn on its loading state, and bookmark
 * changes do nothing.
 */
package app.news.activity

import app.news.list.NewsItemListener
import com.melletix.actor_vijay.ui.news.NewsActivity

class ActivityCallback(private val activity: NewsActivity) : NewsItemListener {
    override fun onItemsShown() {
        activity.binding.setLoading(true)
    }

    override fun onBookmarkChanged() = Unit
}
