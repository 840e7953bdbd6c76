/*
 * Shows the swipe spinner only while the adapter's refresh load is Loading, so append and prepend
 * loads leave it hidden.
 */
package app.main

import app.adapter.NewsListAdapter
import com.melletix.actor_vijay.ui.main.MainFragment
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest

suspend fun NewsListAdapter.collectRefreshing(fragment: MainFragment) {
    loadStateFlow.collectLatest {
        fragment.binding.swipeRefresh.isRefreshing = it.refresh is LoadState.Loading
    }
}
