/*
 * Keeps the main fragment's swipe-refresh spinner in step with the trend adapter's refresh load
 * state. collect() suspends while it follows the adapter's load-state flow, handing each emission
 * to a small updater that sets the spinner.
 */
package app.main

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.adapter.TrendAdapter
import com.melletix.actor_vijay.ui.main.MainFragment
import kotlinx.coroutines.flow.collectLatest

class RefreshCollector(
    private val trendAdapter: TrendAdapter,
    private val fragment: MainFragment
) {

    suspend fun collect() {
        trendAdapter.loadStateFlow
            .collectLatest { value -> RefreshStateUpdater(fragment).update(value) }
    }

    private class RefreshStateUpdater(private val fragment: MainFragment) {

        suspend fun update(loadStates: CombinedLoadStates) {
            // The spinner shows only while refresh is Loading; NotLoading and Error both hide it.
            fragment.binding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
        }

    }

}
