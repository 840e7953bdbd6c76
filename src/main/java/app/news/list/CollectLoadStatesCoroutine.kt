package app.news.list

import androidx.paging.LoadState
import app.adapter.NewsListAdapter
import com.melletix.actor_vijay.ui.newslist.NewsListFragment
import kotlinx.coroutines.flow.collectLatest

// Shows the refresh indicator while the list is being (re)loaded.
suspend fun collectLoadStates(adapter: NewsListAdapter, fragment: NewsListFragment.NewsInterestsFragment) {
    // Only the refresh state drives the spinner; append and prepend loads leave it unchanged.
    adapter.loadStateFlow.collectLatest { loadState ->
        fragment.binding.refreshLayout.isRefreshing =
            loadState.refresh is LoadState.Loading
    }
}
