/*
 * Pipes the view model's paging data into the fragment's news adapter.
 */
package app.news.list

import com.melletix.actor_vijay.ui.newslist.NewsListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun collectNewsPages(fragment: NewsListFragment.NewsInterestsFragment) {
    // collectLatest drops an unfinished submit once newer paging data arrives.
    fragment.viewModel.pagingData.collectLatest { pagingData ->
        fragment.newsListAdapter.submitData(pagingData)
    }
}
