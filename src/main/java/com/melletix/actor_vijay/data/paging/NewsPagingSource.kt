/*
 * Loads News for the Paging library from a Firestore query, using the QuerySnapshot of the next
 * page as the key, so each load fetches its own page and the one after it. When isTrending is set
 * and the stored trend list is not empty, the next page comes from AppHelper.queryNewsPage and
 * each page is sorted by viewCount. Otherwise pages of five follow one another by cursor. Pages
 * only append, never prepend.
 */
package com.melletix.actor_vijay.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ui.AppServices
import app.utils.AppHelper
import com.melletix.actor_vijay.data.News
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.tasks.await

class NewsPagingSource(private val query: Query, private val isTrending: Boolean = false) :
    PagingSource<QuerySnapshot, News>() {

    /**
     * Running total of trending documents loaded so far, handed to AppHelper.queryNewsPage to
     * build the following page.
     */
    var count = 0
    var firstTime = true
    override suspend fun load(params: LoadParams<QuerySnapshot>): LoadResult<QuerySnapshot, News> {
        try {
            var next: QuerySnapshot
            when {
                isTrending && AppServices.prefs.trendNewsIdList
                    .isNotEmpty() -> {
                    next =
                        params.key ?: query.get().await()

                    // A snapshot of zero or one documents ends paging: its items go out with a
                    // null next key.
                    if (next.size() <= 1) {

                        var newsList =
                            next.documents.map { AppHelper.parseNews(it) }.sortedByDescending { it.viewCount }
                        return LoadResult.Page(newsList, null, null)

                    } else {
                        // The next trending page starts after everything loaded so far
                        count += next.size()

                        // Fetched now so it becomes the next key, and the following load uses it
                        // directly instead of querying again.
                        val paging = AppHelper.queryNewsPage(count).get().await()

                        var newsList =
                            next.documents.map { AppHelper.parseNews(it) }.sortedByDescending { it.viewCount }

                        return LoadResult.Page(
                            newsList,
                            null,
                            paging
                        )
                    }
                }
                else -> {
                    next =
                        params.key ?: query
                            .limit(5).get().await()
                    if (next.size() <= 1) {


                        var newsList = next.documents.map { AppHelper.parseNews(it) }



                        return LoadResult.Page(newsList, null, null)

                    } else {
                        // Cursor for the next page: with five documents, the query restarts after
                        // the fifth.
                        val lastVisibleNews = next.documents[next.size() - 1]

                        val paging = query
                            .startAfter(lastVisibleNews)
                            .limit(5).get().await()

                        var newsList = next.documents.map { AppHelper.parseNews(it) }

                        return LoadResult.Page(
                            newsList,
                            null,
                            paging
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a network error, becomes an error result instead of an
            // exception.
            return LoadResult.Error(e)

        }


    }

    override fun getRefreshKey(state: PagingState<QuerySnapshot, News>): QuerySnapshot? {
        return null
    }

}
