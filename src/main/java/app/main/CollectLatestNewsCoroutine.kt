/*
 * Sends latest-news paging data into the adapter, and a newer emission cancels any submit that has
 * not finished.
 */
package app.main

import com.melletix.actor_vijay.ui.main.MainFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun MainFragment.collectLatestNews() {
    latestNewsViewModel.pagingData.collectLatest {
        newsListAdapter.submitData(it)
    }
}
