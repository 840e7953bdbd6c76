/*
 * Builds the main screen: a trending list, a latest-news list and a row of favourite-interest
 * chips. The view models are created in onAttach, and onCreateView inflates the binding with its
 * whole tree disabled. onViewCreated then wires both adapters, launches their collectors in the
 * view lifecycle scope and attaches the scroll, touch and refresh listeners. Interest chips load
 * when the view is created and again on the next resume whenever needsReload is set. The see-all
 * buttons go through the companion helpers to viewClick, which asks MainActivity to open the
 * matching topic.
 */
package com.melletix.actor_vijay.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.ui.AppServices
import app.adapter.NetworkStateAdapter
import app.adapter.NewsListAdapter
import app.adapter.TrendAdapter
import app.main.AdapterRefreshListener
import app.main.AppBarOffsetListener
import app.main.collectLatestNews
import app.main.collectRefreshing
import app.main.FavouriteChipsListener
import app.main.FavouriteTouchListener
import app.main.InterestsClickListener
import app.main.RecyclerRefreshScrollListener
import app.main.RefreshAllListener
import app.main.RefreshCollector
import app.main.ScrollStateListener
import app.main.TrendCollector
import app.news.list.NewsItemListener
import app.news.list.NewsViewModelFactory
import app.ui.binding.MainFragmentBinding
import app.utils.AppHelper
import app.view.setEnabledRecursively

import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.ui.newslist.NewsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Query

import kotlinx.coroutines.launch

/**
 * The main screen of this app.
 */
class MainFragment : Fragment() {

  /**
   * These static helpers forward button clicks to the private viewClick, so code outside the
   * fragment can route a view to it.
   */
  companion object {

    /**
     * Page index passed to the trending news query.
     */
    const val DEFAULT_INDEX = 0

    @JvmStatic
    fun onTrendingSeeAllClick(fragment: MainFragment, view: View) {
      fragment.viewClick(view)
    }

    @JvmStatic
    fun onLatestSeeAllClick(fragment: MainFragment, view: View) {
      fragment.viewClick(view)
    }
  }

  // Declare local view model instances.
  internal lateinit var trendingViewModel: NewsViewModel

  /**
   * Created in onAttach through ViewModelProvider, so it is scoped to this fragment and returned
   * again for the same owner.
   */
  internal lateinit var latestNewsViewModel: NewsViewModel

  /**
   * Assigned in onCreateView; using it before that throws UninitializedPropertyAccessException.
   */
  internal lateinit var binding: MainFragmentBinding

  internal lateinit var trendAdapter: TrendAdapter

  /**
   * Assigned in onViewCreated; refreshNewsList depends on it.
   */
  internal lateinit var newsListAdapter: NewsListAdapter

  /**
   * When true, the interest topics are reloaded on the next resume.
   */
  internal var needsReload = false

  /**
   * A bookmark change on any news item refreshes the bookmark state of the whole news list.
   */
  private val refreshListener = object : NewsItemListener {
    override fun onBookmarkChanged() {
      refreshNewsList()
    }

    override fun onItemsShown() {
    }
  }

  /**
   * Refreshes the news list adapter while the fragment is added.
   */
  fun refreshNewsList() {
    // Skips the refresh when the fragment is detached, since the callback can arrive after it has
    // left its activity.
    if (isAdded) {
      newsListAdapter.refreshBookmarks()
    }
  }

  private fun viewClick(view: View) {
    // Any other view id does nothing, and nothing happens when the host activity is not
    // MainActivity.
    when (view.id) {
      R.id.mbTrendingSeeAll -> {
        if (activity is MainActivity) {
          (activity as MainActivity).selectTopic(getString(R.string.trending), false)
        }
      }
      R.id.mbNewsSeeAll -> {
        if (activity is MainActivity) {
          (activity as MainActivity).selectTopic(getString(R.string.latest_news), false)
        }
      }
    }
  }

  // Section visibility flags.
  internal var trendingVisible = true

  internal var latestVisible = true

  internal var favouritesVisible = true

  // Get the query to pull trending news.
  private val trendingQuery: Query = AppHelper.queryNewsPage(DEFAULT_INDEX)

  /**
   * A query to load the latest news articles.
   */
  private val latestNewsQuery: Query = AppHelper.queryVerifiedNews()

  /**
   * Pull the categories that related to user interests.
   */
  fun loadInterestTopics() {
    // Language names of the saved topics, without duplicates.
    val keywords = AppServices.prefs.userInterests.map { it.langName }.distinct()

    // Create a query against the collection.
    val interestQuery: Query = AppServices.firestore.collection("interests")
      .whereIn(FieldPath.of("langName"), keywords)

    interestQuery.get().addOnSuccessListener(FavouriteChipsListener(this))
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Initialize the view models.
    trendingViewModel = NewsViewModel(trendingQuery, true)
    // Trending builds its view model directly on every attach, while latest news comes from the
    // provider with a factory that supplies the query.
    latestNewsViewModel =
      ViewModelProvider(this, NewsViewModelFactory(latestNewsQuery)).get(NewsViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The root is not attached to the container here, and all its views start disabled.
    binding = MainFragmentBinding.inflate(inflater, container, false)
    (binding.root as ViewGroup).setEnabledRecursively(false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // The reload runs once and then the flag is cleared, so later resumes skip it until the flag
    // is set again.
    if (needsReload) {
      loadInterestTopics()
      needsReload = false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireView().findViewById<AppBarLayout>(R.id.appbarMainFragment)
      .addOnOffsetChangedListener(AppBarOffsetListener(this))

    // Loads the chips as soon as the view exists, separate from the reload on resume.
    loadInterestTopics()

    // Initialize news list.
    newsListAdapter = NewsListAdapter(binding.newsList, refreshListener)
    binding.newsList.adapter = newsListAdapter
    // This replaces the plain adapter set just above with a combined adapter that adds load-state
    // header and footer rows around the news items.
    binding.newsList.adapter = newsListAdapter.withLoadStateHeaderAndFooter(
      header = NetworkStateAdapter(newsListAdapter),
      footer = NetworkStateAdapter(newsListAdapter)
    )

    // This listener is replaced later in this method by RefreshAllListener, so it is not the one
    // that stays active.
    binding.swipeRefresh.setOnRefreshListener(AdapterRefreshListener(newsListAdapter))

    // The collectors run in the view lifecycle scope, so they are cancelled when the view is
    // destroyed, even if the fragment remains.
    viewLifecycleOwner.lifecycleScope.launch { collectLatestNews() }

    viewLifecycleOwner.lifecycleScope.launch { newsListAdapter.collectRefreshing(this@MainFragment) }

    binding.newsList.addOnScrollListener(
      RecyclerRefreshScrollListener(
        this@MainFragment,
        binding
      )
    )

    // Set up the trending list.
    trendAdapter = TrendAdapter(binding.trendList)
    binding.trendList.adapter = trendAdapter
    // As with the news list, the trend list ends up with the header-and-footer wrapper as its
    // adapter.
    binding.trendList.adapter = trendAdapter.withLoadStateHeaderAndFooter(
      header = NetworkStateAdapter(trendAdapter),
      footer = NetworkStateAdapter(trendAdapter)
    )

    viewLifecycleOwner.lifecycleScope.launch { TrendCollector(this@MainFragment).collect() }

    viewLifecycleOwner.lifecycleScope.launch { RefreshCollector(trendAdapter, this@MainFragment).collect() }

    binding.trendList.addOnScrollListener(ScrollStateListener(this@MainFragment, binding))

    binding.favouriteChipsScrollView.setOnTouchListener(
      FavouriteTouchListener(
        this@MainFragment,
        binding
      )
    )

    // Setting a new listener overrides AdapterRefreshListener, so a pull-to-refresh goes through
    // RefreshAllListener.
    binding.swipeRefresh.setOnRefreshListener(RefreshAllListener(this@MainFragment))

    // Set up see all buttons.
    requireView().findViewById<MaterialButton>(R.id.mbNewsSeeAll).setOnClickListener {
      onLatestSeeAllClick(
        this@MainFragment,
        it
      )
    }

    requireView().findViewById<MaterialButton>(R.id.mbTrendingSeeAll).setOnClickListener {
      onTrendingSeeAllClick(
        this@MainFragment,
        it
      )
    }

    // The edit button's listener receives both the fragment and its root view.
    requireView().findViewById<MaterialButton>(R.id.mbMyFavouritesEdit)
      .setOnClickListener(
        InterestsClickListener(
          this@MainFragment,
          view
        )
      )
  }
}
