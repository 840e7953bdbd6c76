/*
 * Pulling to refresh the search list reloads the adapter's paged results from scratch.
 */
package app.news.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.NewsListAdapter

class SearchRefreshListener(private val adapter: NewsListAdapter) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        adapter.refresh()
    }
}
