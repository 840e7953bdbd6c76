/*
 * Opens search results for the clicked topic inside the main activity, taking the topic from the
 * view holder stored in the view's tag. A search result fragment already in the nav host is
 * reused. Otherwise the current page is recorded in prefs, navigation goes to the search
 * destination with the topic as an extra, and pending transactions run so the new fragment can be
 * found at once. Either way the fragment gets the topic, a quoted title and a news load for the
 * topic id.
 */
package app.adapter

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.ui.AppServices
import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.ui.main.MainFragment
import com.melletix.actor_vijay.ui.newslist.NewsListFragment
import com.melletix.actor_vijay.ui.newslist.SearchResultFragment
import com.google.android.material.textview.MaterialTextView

class TopicClickListener(val owner: TopicAdapter) : View.OnClickListener {
      /**
       * Clicks from a context that is not MainActivity are ignored.
       */
      override fun onClick(v: View) {
         (v.tag as TopicAdapter.TopicViewHolder).binding.item!!.topic.let { topic ->
            (v.context as? MainActivity)?.let { context ->
               context.animateMenuButton()
               context.hideSearch()
               val navHostFragment = context.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

               val fragment = navHostFragment?.childFragmentManager?.fragments
                  ?.filterIsInstance<SearchResultFragment>()
                  ?.firstOrNull() ?: run {

                  // Remember which page opened the search.
                  // This happens only when navigating to a fresh search fragment.
                  val fragmentManager = context.supportFragmentManager
                  when (context.findCurrentFragment(fragmentManager)) {
                     is MainFragment -> AppServices.prefs.calledFromMainPage = true
                     is NewsListFragment -> AppServices.prefs.calledFromMainPage = false
                     else -> {
                        // Left empty intended
                     }
                  }
                  context.isTopLevel = false
                  context.animateMenuButton()
                  Navigation.findNavController(context, R.id.nav_host_fragment).navigate(
                     R.id.to_searchResultFragment,
                     bundleOf(
                        context.getString(R.string.intentExtraTopics) to topic
                     )
                  )
                  // Pending transactions run first so the freshly navigated fragment appears in
                  // the list; otherwise fragment may be null and the block below is skipped.
                  navHostFragment?.childFragmentManager?.apply { executePendingTransactions() }?.fragments?.filterIsInstance<SearchResultFragment>()?.firstOrNull()
               }

               // The result fragment, already present or just shown, gets its title and news.
               fragment?.apply {
                  this.topic = topic
                  // E.g. a topic named Sports gives the search-result string followed by "Sports"
                  // in quotes.
                  val searchTitle =
                     "${fragment.getString(R.string.search_result_for)} \"${topic.name}\""

                  (view?.findViewById<MaterialTextView>(R.id.mtTitle) as MaterialTextView).text = searchTitle
                  loadNewsForTopics(arrayListOf(topic.id))
               }
            }
         }
      }
   }
