/*
 * On each scroll of the latest-news list, checks whether the list sits at its top and works out
 * again whether pull-to-refresh is allowed.
 */
package app.main

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainFragmentBinding
import com.melletix.actor_vijay.ui.main.MainFragment

class RecyclerRefreshScrollListener(
    private val fragment: MainFragment,
    private val binding: MainFragmentBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // An empty list counts as at the top, and a first child with a negative top has been
        // scrolled partly out of view.
        val firstChildTop = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
        fragment.latestVisible = firstChildTop >= 0
        binding.swipeRefresh.isEnabled = fragment.latestVisible &&
                fragment.favouritesVisible && fragment.trendingVisible
    }
}
