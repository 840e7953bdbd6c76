/*
 * Swipe handler that refreshes both lists, the trending adapter first and then the news list
 * adapter.
 */
package app.main

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melletix.actor_vijay.ui.main.MainFragment

class RefreshAllListener(private val fragment: MainFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.trendAdapter.refresh()
        fragment.newsListAdapter.refresh()
    }
}
