/*
 * Shows news in tabs: a ViewPager2 hosts one NewsInterestsFragment per tab title, and the titles
 * are the default titles followed by the distinct names of the user's topics. Each page picks a
 * Firestore query from its title, builds a NewsViewModel from it and binds the paged results to a
 * RecyclerView with load-state header and footer. When a page reports a bookmark change, the
 * parent reads the recent bookmark entry from preferences, refreshes the current page's bookmarks,
 * calls scrollToNews on other loaded pages and then clears the entry. On view creation the parent
 * chooses the starting tab from the stored interest and posts the selection after 100 ms.
 */
package com.melletix.actor_vijay.ui.newslist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.AppServices
import app.adapter.NetworkStateAdapter
import app.adapter.NewsListAdapter
import app.adapter.NotifyItemChangedRunnable
import app.ui.binding.ListBinding
import app.news.list.collectLoadStates
import app.news.list.collectNewsPages
import app.news.list.NewsItemListener
import app.news.list.NewsRefreshListener
import app.news.list.NewsListCallback
import app.news.list.NewsViewModelFactory
import app.news.list.SelectTabIndexTask
import app.utils.AppHelper
import app.view.setEnabledRecursively
import com.melletix.actor_vijay.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.firestore.Query
import kotlinx.coroutines.launch

class NewsListFragment : Fragment() {
    /**
     * Read once, when the fragment object is constructed; onViewCreated matches it against the tab
     * titles to choose the starting tab.
     */
    private var newsListInterest: String = AppServices.prefs.newsListInterest
    lateinit var newsCollectionAdapter: NewsCollectionAdapter
    /**
     * Example: defaults X, Y, Z and topics named A, B, A give X, Y, Z, A, B. NewsCollectionAdapter
     * builds its list the same way, so an indexOf here matches a pager position.
     */
    private val tabTitles = AppHelper.getDefaultTabTitles() + userTopics().map { it.langName }.distinct()

    class NewsInterestsFragment : Fragment() {
        lateinit var newsListAdapter: NewsListAdapter
        private var tabName: String = ""
        internal lateinit var binding: ListBinding
        // Read when the page is constructed and used only to map a tab title that isn't fixed back
        // to a topic id.
        private val topics = userTopics()

        private val listener = object : NewsItemListener {
            override fun onItemsShown() {
            }

            override fun onBookmarkChanged() {
                // Copied to a local so the `is` check can smart-cast it; the inherited property
                // can't be smart-cast directly.
                val parentFragment = parentFragment
                if (parentFragment is NewsListFragment) {
                    parentFragment.refreshBookmarkedNews()
                }
            }
        }

        // Set only when onViewCreated finds a query for this tab; being lateinit, reading it
        // before that throws.
        internal lateinit var viewModel: NewsViewModel

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // The whole page starts disabled.
            binding = ListBinding.inflate(inflater, container, false).apply {
                (root as ViewGroup).setEnabledRecursively(false)
            }
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The title comes from NewsCollectionAdapter through ARG_OBJECT; without that key the
            // page acts as the latest-news tab. A key present with a null value becomes the text
            // "null", which matches no tab and no topic.
            tabName = if (arguments?.containsKey(ARG_OBJECT) == true) {
                arguments?.getString(ARG_OBJECT).toString()
            } else {
                getString(R.string.latest_news)
            }

            var isTrending = false
            // Only the trending tab sets this flag, and it is passed on to the view model.
            val firestoreQuery = if (tabName == getString(R.string.trending)) {
                isTrending = true
                AppHelper.queryNewsPage(0)
            } else if (tabName == getString(R.string.latest_news)) {
                AppHelper.queryVerifiedNews()
            } else if (tabName == getString(R.string.gallery)) {
                AppServices.firestore.collection("news")
                    .whereEqualTo("verified", 1)
                    .whereEqualTo("type", "GALLERY")
                    .orderBy("milliseconds", Query.Direction.DESCENDING)
            } else {
                // Any other title takes the first topic with that name; with no match the query is
                // null, so the page gets no view model or adapter.
                topics.firstOrNull { it.langName == tabName }?.run {
                    AppHelper.queryNewsByInterest(id)
                }
            }

            firestoreQuery?.let {
                // Scoped to this page, so each tab keeps its own NewsViewModel; the factory runs
                // only when this owner has no stored one yet.
                viewModel = ViewModelProvider(
                    this, NewsViewModelFactory(it, isTrending)
                ).get(NewsViewModel::class.java)
                // Initialize adapter
                newsListAdapter =
                    NewsListAdapter(recyclerView = binding.recyclerView, listener = listener)

                binding.recyclerView.adapter = newsListAdapter
                // withLoadStateHeaderAndFooter returns a ConcatAdapter wrapping newsListAdapter,
                // and this second assignment replaces the plain adapter set just above.
                binding.recyclerView.adapter =
                    newsListAdapter.withLoadStateHeaderAndFooter(header = NetworkStateAdapter(
                        newsListAdapter
                    ), footer = NetworkStateAdapter(newsListAdapter))

                binding.refreshLayout.setOnRefreshListener(
                    NewsRefreshListener(newsListAdapter)
                )

                // Both collectors run side by side in the view's lifecycle scope and are cancelled
                // when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { collectNewsPages(this@NewsInterestsFragment) }
                viewLifecycleOwner.lifecycleScope.launch {
                    collectLoadStates(
                        newsListAdapter, this@NewsInterestsFragment
                    )
                }
            }
        }

        // Works only on items already loaded: an empty snapshot does nothing. Otherwise it reloads
        // bookmark ids from preferences and posts NotifyItemChangedRunnable with the item's index,
        // which is -1 when the id isn't loaded.
        fun scrollToNews(newsID: String) {
            newsListAdapter.apply {
                val pagingDataList = snapshot().items.map { it.id }
                if (pagingDataList.isNotEmpty()) {
                    val newsIndex =
                        pagingDataList.indexOf(newsID)

                    this.bookmarkedIds = AppServices.prefs.userBookmarks

                    recyclerView.post(NotifyItemChangedRunnable(this, newsIndex))
                }
            }
        }
    }

    /**
     * Each page receives its title through ARG_OBJECT. The title list is built when the adapter is
     * created.
     */
    inner class NewsCollectionAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        val tabTitles = AppHelper.getDefaultTabTitles() + userTopics().map { it.langName }.distinct()
        override fun getItemCount(): Int = tabTitles.size
        override fun createFragment(position: Int): Fragment {
            return NewsInterestsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_OBJECT, tabTitles[position])
                }
            }
        }
    }

    /**
     * Does nothing unless this fragment is attached. The recent entry is cleared even when no page
     * could be reached.
     */
    fun refreshBookmarkedNews() {
        if (isAdded) {
            val recentUserBookmarks = AppServices.prefs.recentBookmarkedNewsId

            val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

            // The pager tags each page "f" and its position; pages it has dropped are null here.
            List(newsCollectionAdapter.itemCount) { childFragmentManager.findFragmentByTag("f$it") }.let { fragments ->
                if (fragments.size > viewPager.currentItem) {
                    if (recentUserBookmarks.isNotBlank()) {
                        (fragments[viewPager.currentItem] as? NewsInterestsFragment)?.newsListAdapter?.refreshBookmarks()
                        // The stored value holds the news id first and its interest title second,
                        // separated by ", "; the rows and the news screen store the id alone.
                        recentUserBookmarks.split(", ").let { recentHistory ->
                            if (recentHistory.size > 0) {
                                val bookmarkedNewsId = recentHistory[0]
                                val relevantNewsInterest = recentHistory.getOrElse(1) { "" }
                                // From tab 2 onward, pages 1 and 0 are updated; for example, on
                                // tab 3 both get scrollToNews with the id.
                                if (viewPager.currentItem > 1) {
                                    (fragments[1] as? NewsInterestsFragment)?.scrollToNews(
                                        bookmarkedNewsId
                                    )
                                    (fragments[0] as? NewsInterestsFragment)?.scrollToNews(
                                        bookmarkedNewsId
                                    )
                                } else {
                                    // On tab 0 the other fixed page is 1, and on tab 1 it is 0.
                                    val nextIndex = if (viewPager.currentItem == 0) 1 else 0
                                    if (fragments.size > nextIndex) {
                                        (fragments[nextIndex] as? NewsInterestsFragment)?.scrollToNews(
                                            bookmarkedNewsId
                                        )
                                    }
                                    // Example: an entry whose title sits at index 4 also updates
                                    // page 4, if it is loaded. A missing title gives -1, and
                                    // indexes 0 and 1 were handled above, so both are skipped.
                                    val tabIndex = tabTitles.indexOf(relevantNewsInterest)
                                    if (tabIndex > 1) {
                                        if (fragments.size > tabIndex) {
                                            (fragments[tabIndex] as? NewsInterestsFragment)?.scrollToNews(
                                                bookmarkedNewsId
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Clear the recent bookmark entry
            AppServices.prefs.recentBookmarkedNewsId = ""
        }
    }

    /**
     * Order: create the collection adapter, attach it, link the tabs, then schedule the starting
     * tab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Instantiate collection adapter
        newsCollectionAdapter = NewsCollectionAdapter(this)

        // Attach the collection adapter to the view pager
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = newsCollectionAdapter

        // Keeps one neighbouring page alive on each side, so refreshBookmarkedNews usually finds
        // the pages next to the current one; pages further away may be gone.
        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 1

        // Link the tab layout to the view pager
        requireView().findViewById<TabLayout>(R.id.tabLayout).also { tabLayout ->
            TabLayoutMediator(
                tabLayout,
                requireView().findViewById(R.id.viewPager),
                NewsListCallback(this)
            ).attach()
        }

        // Compared with localized strings: trending maps to index 1, latest news to 0 and gallery
        // to 2, each posted on the main looper after 100 ms.
        when (newsListInterest) {
            getString(R.string.trending) -> {
                Handler(Looper.getMainLooper()).postDelayed(SelectTabIndexTask(this, 1), 100)
                return
            }
            getString(R.string.latest_news) -> {
                Handler(Looper.getMainLooper()).postDelayed(SelectTabIndexTask(this, 0), 100)
                return
            }
            getString(R.string.gallery) -> {
                Handler(Looper.getMainLooper()).postDelayed(SelectTabIndexTask(this, 2), 100)
                return
            }
            else -> {
                // Example: an interest titled at index 5 posts SelectTabIndexTask(this, 5); -1
                // (not found) and 0 post nothing, so the pager stays on its first page.
                val defaultIndex = tabTitles.indexOf(newsListInterest)
                if (defaultIndex > DEFAULT_INDEX) {
                    Handler(Looper.getMainLooper()).postDelayed(SelectTabIndexTask(this, defaultIndex), 100)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen starts disabled, as each page does.
        return inflater.inflate(R.layout.news_list_fragment, container, false).apply {
            (this as ViewGroup).setEnabledRecursively(false)
        }
    }

    companion object {
        /**
         * Threshold in onViewCreated: only indexes above it trigger a tab selection.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Bundle key shared by NewsCollectionAdapter, which writes the tab title, and
         * NewsInterestsFragment, which reads it.
         */
        const val ARG_OBJECT = "object"

        // Topics come from the stored interests string when the list was opened from navigation,
        // otherwise from the user's interests.
        // Their names follow the three fixed tab titles.
        fun userTopics() = AppServices.prefs
            .let { if (it.newsListFromNav) it.parseTopics(it.interests) else it.userInterests }
    }
}
