/*
 * Provides one tab's paged news: a Pager creates a NewsPagingSource from the query and trending
 * flag, with pages of five.
 */
package com.melletix.actor_vijay.ui.newslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.data.paging.NewsPagingSource
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.Flow

class NewsViewModel(
    private val query: Query,
    private val isTrending: Boolean
) : ViewModel() {
    /**
     * cachedIn lets a new collector, such as a recreated view, get the pages already loaded
     * instead of starting a new load.
     */
    val pagingData: Flow<PagingData<News>> = Pager(
        PagingConfig(pageSize = 5)
    ) { NewsPagingSource(query, isTrending) }
        .flow
        .cachedIn(viewModelScope)
}
