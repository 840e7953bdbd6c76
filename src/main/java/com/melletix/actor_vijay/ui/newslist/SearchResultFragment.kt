/*
 * Shows a paged list of verified news that matches either a single topic or a list of topic ids.
 * onAttach reads these from the fragment arguments or from the host activity's intent.
 * onCreateView inflates the layout with its views disabled, and onViewCreated hands the ids to
 * loadNewsForTopics. That method builds the Firestore query and fetches a ViewModel keyed by the
 * ids. It then starts two view-scoped coroutines: one feeds pages to the adapter, and the other
 * drives the pull-to-refresh spinner.
 */
package com.melletix.actor_vijay.ui.newslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppServices
import app.adapter.NetworkStateAdapter
import app.adapter.NewsListAdapter
import app.ui.binding.NewsFragmentBinding
import app.news.list.NewsItemListener
import app.news.list.NewsViewModelFactory
import app.news.list.SearchRefreshListener
import app.view.setEnabledRecursively
import com.google.firebase.firestore.Query
import com.melletix.actor_vijay.NewsTopicBasedActivity
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.Topic
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchResultFragment : Fragment() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var topic: Topic? = null
    /**
     * Holds several topic ids. It is used only when topic is null.
     */
    private var topicList: MutableList<String>? = null
    /**
     * When true, the query matches interestsQuery instead of topicsQuery. It is read only from the
     * arguments, so it cannot come from the activity intent.
     */
    private var isInterest: Boolean = false
    private lateinit var newsListAdapter: NewsListAdapter
    private lateinit var binding: NewsFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fragment arguments take precedence over the hosting activity's intent extras
        val args = arguments
        // Only the first matching branch runs. For example, arguments holding both a topic and a
        // topic list set only topic, and the activity intent is consulted only when no argument
        // key matched.
        if (args != null && args.containsKey("intentExtraTopics")) {
            topic = (args.getParcelable(getString(R.string.intentExtraTopics)))
        } else if (args != null && args.containsKey("intentExtraMultiTopics")) {
            topicList = (args.getStringArrayList("intentExtraMultiTopics"))
        } else if (args != null && args.containsKey("intentExtraIsInterest")) {
            isInterest = (args.getBoolean("intentExtraIsInterest", false))
        } else if (requireActivity().intent.hasExtra("intentExtraTopics")) {
            topic =
                (requireActivity().intent?.extras?.getParcelable(getString(R.string.intentExtraTopics)))
        } else if (requireActivity().intent.hasExtra("intentExtraMultiTopics")) {
            // The extra is copied into a mutable list, so later edits do not write back into the
            // intent.
            topicList =
                (requireActivity().intent.getStringArrayListExtra(
                    "intentExtraMultiTopics"
                )!!.toMutableList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            NewsFragmentBinding.inflate(inflater, container, false)

        (binding.root as ViewGroup).setEnabledRecursively(false)

        return binding.root

    }

    /**
     * Loads news for the given ids. It is public and can run again with new ids, which is why any
     * adapter already on the list is detached first.
     */
    fun loadNewsForTopics(topicIds: List<String>) {
        val newsItemListener = object : NewsItemListener {
            override fun onItemsShown() {

            }

            override fun onBookmarkChanged() {
                val activity = activity
                if (activity is NewsTopicBasedActivity) {
                    activity.hasChanged = true
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.newsList).adapter = null
        newsListAdapter =
            NewsListAdapter(requireView().findViewById(R.id.newsList) as RecyclerView,newsItemListener)
        // Returns only documents with verified == 1 whose topicsQuery (or interestsQuery when
        // isInterest) shares at least one value with the list, newest first by milliseconds.
        // Firestore rejects an empty list for array-contains-any and caps how many values it may
        // hold.
        // Kept per list of values, so the same search shows its cached pages again.
        val newsViewModel = ViewModelProvider(this, NewsViewModelFactory(
            AppServices.firestore.collection("news").whereEqualTo("verified", 1)
                .whereArrayContainsAny(
                    if (isInterest) "interestsQuery" else "topicsQuery",
                    topicIds
                )
                .orderBy("milliseconds", Query.Direction.DESCENDING), false
        )).get(topicIds.toString(), NewsViewModel::class.java)
        newsListAdapter = NewsListAdapter(
            binding.newsList,
            newsItemListener
        )

        binding.newsList.adapter = newsListAdapter
        // Apply the network state adapters
        binding.newsList.adapter = newsListAdapter.withLoadStateHeaderAndFooter(
            header = NetworkStateAdapter(newsListAdapter),
            footer = NetworkStateAdapter(newsListAdapter)
        )

        binding.swipeRefresh.setOnRefreshListener(SearchRefreshListener(newsListAdapter))

        // --- Collect data from ViewModel ---
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData whenever newer paging data arrives,
            // so only the latest result is shown.
            newsViewModel.pagingData.collectLatest { pagingData ->
                newsListAdapter.submitData(pagingData)
            }
        }

        // --- Collect LoadState for refresh indicator ---
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner tracks only the refresh state, so loading more pages at the end of the
            // list does not show it.
            newsListAdapter.loadStateFlow.collectLatest { loadStates ->
                // Refreshing indicator for pull-to-refresh
                binding.swipeRefresh.isRefreshing =
                    loadStates.refresh is LoadState.Loading
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Example: a topic with id "a" yields ["a"], and topicList ["a","b"] is used as given. If
        // neither is set, for instance when only isInterest was supplied, nothing is loaded here.
        val topicIds = when {
            topic != null -> {
                arrayListOf(topic!!.id)
            }

            topicList != null -> {
               topicList!!
            }

            else -> return
        }
        loadNewsForTopics(topicIds)
    }
}
