/*
 * Lets swipe-to-refresh work only when the list is idle and the fragment reports both its latest
 * and trending sections visible.
 */
package app.main

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainFragmentBinding
import com.melletix.actor_vijay.ui.main.MainFragment

class ScrollStateListener(
    private val fragment: MainFragment,
    private val binding: MainFragmentBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        // This is true only when idle, and false while the list is being dragged or is settling.
        fragment.favouritesVisible = newState == RecyclerView.SCROLL_STATE_IDLE
        binding.swipeRefresh.isEnabled =
            (fragment.latestVisible && newState == RecyclerView.SCROLL_STATE_IDLE && fragment.trendingVisible)
    }

}
