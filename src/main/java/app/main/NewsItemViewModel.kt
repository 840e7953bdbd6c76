/*
 * Exposes one News item's title, icon and description for display in a list row.
 */
package app.main

import com.melletix.actor_vijay.data.News
import androidx.lifecycle.ViewModel

class NewsItemViewModel(news: News) : ViewModel() {

    /**
     * Surrounding whitespace is trimmed once, when the model is built.
     */
    val title = news.title.trim()
    val newsIcon = news.newsIcon
    val description = news.description.trim()
    private val id = news.id
    private val interests = news.interests
    private val content = news.content
    private val topics = news.topics

}
