/*
 * Lets the ViewModel provider build a NewsViewModel from a Firestore query and a trending flag,
 * which defaults to false.
 */
package app.news.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melletix.actor_vijay.ui.newslist.NewsViewModel
import com.google.firebase.firestore.Query

class NewsViewModelFactory(
    private val query: Query,
    private val isTrending: Boolean = false
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts NewsViewModel or any supertype of it; any other requested class throws.
        return if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            NewsViewModel(query, isTrending) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
