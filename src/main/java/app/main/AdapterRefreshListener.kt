/*
 * Sends a swipe-to-refresh gesture to the news list adapter, which is asked to refresh its
 * content.
 */
package app.main

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.NewsListAdapter

class AdapterRefreshListener(private val refreshTarget: NewsListAdapter) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        refreshTarget.refresh()
    }
}
