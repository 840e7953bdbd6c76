package com.melletix.actor_vijay

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.AppServices
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.firestore.FirebaseFirestore
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.data.Topic
import com.melletix.actor_vijay.ui.interests.InterestsActivity
import com.melletix.actor_vijay.ui.main.MainFragment
import com.melletix.actor_vijay.ui.newslist.NewsListFragment
import com.melletix.actor_vijay.ui.newslist.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's jobs, each from MainActivity on a data file made for it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    // n1..n5 verified, newest first, n<i> seen i*10 times; n6 verified but unreadable (and never
    // viewed, so only the latest list reaches it); n8 unverified.
    private fun news(n: Int) = """"n$n": {"title": "News $n", "verified": 1, "milliseconds": ${100 - n},
        "viewCount": ${n * 10}, "topicsQuery": ["t${if (n % 2 == 0) 1 else 2}"], "interestsQuery": ["i${if (n < 4) 1 else 2}"]}"""

    /**
     * n6 has milliseconds 94, just older than n5 at 95, so it comes sixth in the latest list; its
     * string content cannot be read as a list. n8 carries the highest values but is unverified, so
     * no list may show it.
     */
    private val data = """{"news": {${(1..5).joinToString { news(it) }},
        "n6": {"title": "News 6", "verified": 1, "milliseconds": 94, "content": "not a list"},
        "n8": {"title": "News 8", "verified": 0, "milliseconds": 999, "viewCount": 999}},
      "interests": {"i1": {"name": "Vijay", "langName": "Vijay", "active": true, "sort": 1},
                    "i2": {"name": "Fans", "langName": "Fans", "active": true, "sort": 2}},
      "topics": {"t1": {"name": "Cinema", "langName": "Cinema", "sort": 1, "searchTerm": ["cinema", "film"]},
                 "t2": {"name": "Music", "langName": "Music", "sort": 2, "searchTerm": ["music"]}},
      "trends": {"trending": {"recentTrend": ["n5", "n3"]}}}"""

    @Before
    fun setUp() {
        TestSetup.startWith(data)
        // Both interests are saved so the chips and tabs have two entries.
        AppServices.prefs.saveUserInterests(arrayListOf(Topic("i1", "Vijay", "Vijay"), Topic("i2", "Fans", "Fans")))
    }

    /**
     * Settling after setup lets the asynchronous loads reach the lists before asserting.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { Screens.settle() }

    private fun current(main: MainActivity): Fragment = main.findCurrentFragment(main.supportFragmentManager)!!

    /** The news ids a paged list holds (its rows wrapped in load-state rows). */
    private fun ids(list: RecyclerView): List<String> =
        ((list.adapter as ConcatAdapter).adapters[1] as PagingDataAdapter<*, *>).snapshot().items.map { (it as News).id }

    /**
     * Scrolling first is needed: findViewHolderForAdapterPosition returns null for a position that
     * is not laid out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Screens.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun chips(main: MainActivity) = main.findViewById<ChipGroup>(R.id.favouriteChipList).let { group ->
        (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }
    }

    /** The news list's tab titles, the selected one, and the news of the page shown. */
    private fun tabs(main: MainActivity): Triple<List<String>, String, List<String>> {
        val fragment = current(main) as NewsListFragment
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // FragmentStateAdapter tags each page "f" plus its item id, which is the position unless
        // getItemId is overridden.
        val page = fragment.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        return Triple((0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() },
            tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString(), ids(page.requireView().findViewById(R.id.newsList)))
    }

    @Test
    fun homeListsTrendingAndLatestNewsInPages() {
        val main = start().get()
        // No trend ids were stored when the home screen was made: the most viewed verified news.
        assertEquals(listOf("n5", "n4", "n3", "n2", "n1"), ids(main.findViewById(R.id.trendList)))
        // Latest verified news, newest first, one page of 5; the next page holds unreadable n6,
        // so the footer row offers a retry, which loads that page again.
        val latest = main.findViewById<RecyclerView>(R.id.newsList)
        assertEquals(listOf("n1", "n2", "n3", "n4", "n5"), ids(latest))
        // Position 5 follows the five news rows, so it is the load-state footer of the failed
        // second page.
        val footer = row(latest, 5)
        assertTrue(footer.findViewById<View>(R.id.retry_button).isShown && footer.findViewById<View>(R.id.error_msg).isShown)
        val appendStates = mutableListOf<LoadState>()
        ((latest.adapter as ConcatAdapter).adapters[1] as PagingDataAdapter<*, *>).addLoadStateListener { appendStates += it.append }
        footer.findViewById<View>(R.id.retry_button).performClick()
        Screens.settle()
        // The retry passes through Loading and ends in Error again, since n6 is still unreadable.
        assertTrue(appendStates.any { it is LoadState.Loading } && appendStates.last() is LoadState.Error)
        // Pull to refresh reloads both lists from the store.
        FirebaseFirestore.getInstance().collection("news").document("n0")
            .set(mapOf("title" to "News 0", "verified" to 1, "milliseconds" to 100, "viewCount" to 1000))
        // n0, added above, is both newest (milliseconds 100) and most viewed (1000), so both lists
        // must show it first after refresh. setRefreshing(true) does not call the listener, so the
        // private mListener field is read to run what a pull would.
        val swipe = current(main).requireView() as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Screens.settle()
        assertEquals("n0", ids(latest).first())
        assertEquals("n0", ids(main.findViewById(R.id.trendList)).first())
        // The first start stored the trend ids: a later home screen shows those news.
        assertEquals(listOf("n5", "n3"), ids(start().get().findViewById(R.id.trendList)))
    }

    @Test
    fun homeChipsAndSeeAllOpenTheNewsLists() {
        val start = start()
        val main = start.get()
        assertEquals(listOf("Vijay", "Fans"), chips(main))
        main.findViewById<View>(R.id.mbTrendingSeeAll).performClick()
        Screens.settle()
        assertEquals("Trending", tabs(main).second)
        main.onBackPressed()
        Screens.settle()
        main.findViewById<View>(R.id.mbNewsSeeAll).performClick()
        Screens.settle()
        assertEquals("Latest news", tabs(main).second)
        main.onBackPressed()
        Screens.settle()
        // Editing the interests opens their screen; back on home the chips are read again.
        main.findViewById<View>(R.id.mbMyFavouritesEdit).performClick()
        assertEquals(InterestsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        AppServices.prefs.saveUserInterests(arrayListOf(Topic("i2", "Fans", "Fans")))
        // Pausing and resuming makes the home screen read the saved interests again.
        start.pause().resume()
        Screens.settle()
        assertEquals(listOf("Fans"), chips(main))
    }

    @Test
    fun newsListShowsTheTabOfAChipOrADrawerInterest() {
        val main = start().get()
        // Child 1 is the second chip. Three fixed tabs come before the interest tabs, and Fans is
        // interest i2, which is held by n4 and n5.
        main.findViewById<ChipGroup>(R.id.favouriteChipList).getChildAt(1).performClick() // Fans
        Screens.settle()
        assertEquals(Triple(listOf("Latest news", "Trending", "Gallery", "Vijay", "Fans"), "Fans", listOf("n4", "n5")), tabs(main))
        val navInterests = main.findViewById<RecyclerView>(R.id.navInterests)
        // Drawer row 0 is Vijay, interest i1, held by n1 to n3.
        navInterests.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.settle()
        assertEquals("Vijay" to listOf("n1", "n2", "n3"), tabs(main).let { it.second to it.third })
    }

    @Test
    fun topicSearchShowsTheTopicsNews() {
        val main = start().get()
        val search = main.findViewById<SearchView>(R.id.searchView)
        val card = main.findViewById<View>(R.id.searchCard)
        // "fi" is a prefix of the search term "film" yet shows no card; results begin at three
        // characters.
        search.setQuery("fi", true)
        Screens.settle()
        assertFalse(card.isShown)
        search.setQuery("fil", true)
        Screens.settle()
        assertTrue(Screens.texts(main).contains("list searchList: Cinema"))
        main.findViewById<RecyclerView>(R.id.searchList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.settle()
        val results = current(main) as SearchResultFragment
        assertEquals("Search results for \"Cinema\"", results.requireView().findViewById<MaterialTextView>(R.id.mtTitle).text.toString())
        // Cinema is t1, held by the even news n2 and n4. n6 carries no topics.
        assertEquals(listOf("n2", "n4"), ids(results.requireView().findViewById(R.id.newsList)))
        assertFalse(card.isShown)
        // From the news lists too.
        main.onBackPressed()
        Screens.settle()
        main.findViewById<View>(R.id.mbNewsSeeAll).performClick()
        Screens.settle()
        search.setQuery("music", true)
        Screens.settle()
        main.findViewById<RecyclerView>(R.id.searchList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.settle()
        // Music is t2, held by the odd news.
        assertEquals(listOf("n1", "n3", "n5"), ids((current(main) as SearchResultFragment).requireView().findViewById(R.id.newsList)))
    }

    @Test
    fun bookmarkMenuLinksAndTheme() {
        // Enough interest tabs for the pager to drop pages far from the one shown.
        AppServices.prefs.saveUserInterests(ArrayList((1..5).map { Topic("x$it", "X$it", "X$it") }))
        val main = start().get()
        // Bookmark n3 on the latest tab: its icon changes there and on the trending tab (n5, n3).
        main.findViewById<View>(R.id.mbNewsSeeAll).performClick()
        Screens.settle()
        val pages = (current(main) as NewsListFragment).childFragmentManager
        fun bookmark(tab: Int, position: Int) = pages.findFragmentByTag("f$tab")!!.requireView()
            .findViewById<RecyclerView>(R.id.newsList).findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<MaterialButton>(R.id.mbBookMark)
        // Tab 0 is latest, where position 2 is n3.
        bookmark(0, 2).performClick()
        Screens.settle()
        assertEquals(listOf("n3"), AppServices.prefs.userBookmarks)
        assertEquals(R.drawable.ic_bookmarked, shadowOf(bookmark(0, 2).icon).createdFromResId)
        // Tab 1 is trending (n5, n3), so n3 is at position 1 there.
        assertEquals(R.drawable.ic_bookmarked, shadowOf(bookmark(1, 1).icon).createdFromResId)
        bookmark(0, 2).performClick()
        Screens.settle()
        assertEquals(R.drawable.ic_bookmark, shadowOf(bookmark(0, 2).icon).createdFromResId)
        // After a swipe to the last tab and back dropped and remade the pages, the other tab is
        // still the one refreshed.
        val pager = current(main).requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Swiping out to tab 7 and back moves tab 0 out of the pager's kept range and makes it
        // again.
        for (tab in (1..7) + (6 downTo 1)) {
            pager.setCurrentItem(tab, false)
            Screens.settle()
        }
        // Bookmarks n3 again from tab 1; the remade tab 0 must show the change.
        bookmark(1, 1).performClick()
        Screens.settle()
        assertEquals(R.drawable.ic_bookmarked, shadowOf(bookmark(0, 2).icon).createdFromResId)
        // The menu button goes back off the home screen, and opens the drawer on it.
        main.findViewById<View>(R.id.mbMenu).performClick()
        Screens.settle()
        assertTrue(current(main) is MainFragment)
        val drawer = main.binding.root as DrawerLayout
        main.findViewById<View>(R.id.mbMenu).performClick()
        Screens.settle()
        drawer.computeScroll() // no drawing here to move the drawer
        Screens.settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        for ((link, page) in listOf(R.id.bottomPrivacy to "Privacy.html", R.id.bottomTerms to "Terms.html")) {
            main.findViewById<View>(link).performClick()
            val intent = shadowOf(main).nextStartedActivity
            // Each link opens ACTION_VIEW on a page named by the last path segment.
            assertEquals(Intent.ACTION_VIEW to page, intent.action to intent.data!!.lastPathSegment)
        }
        // Theme toggle: dark (the default) to light, and the button shows the night icon.
        main.findViewById<View>(R.id.mbDisplayMode).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppServices.prefs.nightMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.ic_night_mode, shadowOf(main.findViewById<MaterialButton>(R.id.mbDisplayMode).icon).createdFromResId)
    }

    @Test
    fun updateReviewAndAdsReachTheirStandIns() {
        AppUpdateManager.setAvailableVersionCode(25)
        val main = start().get()
        // A punctual update starts the flexible flow; once downloaded, RESTART completes it.
        assertEquals(listOf(0), AppUpdateManager.getStartedFlowTypes())
        // 11 is InstallStatus.DOWNLOADED, which brings up the restart snackbar.
        AppUpdateManager.setInstallStatus(11)
        Screens.settle()
        main.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(1, AppUpdateManager.getCompleteUpdateCount())
        // The review flow ran and its answer is kept.
        assertTrue(AppServices.prefs.getReviewResponded())
        // The fifth news row holds an ad slot; the ads stand-in has no fill, so the ad is hidden.
        val adRow = row(main.findViewById(R.id.newsList), 4)
        assertTrue(adRow.findViewById<View>(R.id.adRootView).isShown)
        assertFalse(adRow.findViewById<View>(R.id.nativeAdView).isShown)
    }
}
