/*
 * Shows related news on the news screen, taken from the news view model's paging stream. For each
 * new PagingData, collectLatest cancels any unfinished submit, and the new data is filtered before
 * it goes to the adapter.
 */
package app.news.activity

import androidx.paging.PagingData
import androidx.paging.filter
import app.adapter.NewsAdapter
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.ui.news.NewsActivity
import com.melletix.actor_vijay.ui.newslist.NewsViewModel
import kotlinx.coroutines.flow.collectLatest

class RelatedNewsCollector(
    private val viewModel: NewsViewModel,
    private val adapter: NewsAdapter,
    private val activity: NewsActivity
) {

    suspend fun collect() {
        viewModel.pagingData
            .collectLatest { value -> RelatedNewsPagingCollector(adapter, activity).collect(value) }
    }

    private class RelatedNewsPagingCollector(
        private val adapter: NewsAdapter,
        private val activity: NewsActivity
    ) {

        suspend fun collect(pagingData: PagingData<News>) {
            // Leave out the news item that is currently shown
            adapter.submitData(pagingData
                .filter { news -> news.id != activity.news.id })
        }

    }

}
