/*
 * Feeds the trending view model's paged News stream into the fragment's trend adapter. collect()
 * suspends while the stream runs, and collectLatest cancels any unfinished submission when newer
 * paging data arrives.
 */
package app.main

import androidx.paging.PagingData
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.ui.main.MainFragment
import kotlinx.coroutines.flow.collectLatest

class TrendCollector(private val fragment: MainFragment) {

    suspend fun collect() {
        fragment.trendingViewModel.pagingData
            .collectLatest { value -> TrendSubmitter(fragment).submit(value) }
    }

    private class TrendSubmitter(private val fragment: MainFragment) {

        suspend fun submit(pagingData: PagingData<News>) {
            fragment.trendAdapter.submitData(pagingData)
        }

    }

}
