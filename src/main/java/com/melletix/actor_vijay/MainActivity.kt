package com.melletix.actor_vijay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TopicAdapter
import app.adapter.TopicsAdapter
import app.topics.BookmarkCallback
import app.topics.TrendSnapshotListener
import app.ui.AppServices
import app.ui.MainActivityClickListener
import app.ui.MainSearchFocusListener
import app.ui.NavIconUpdater
import app.ui.PrivacyClickListener
import app.ui.ReviewHelper
import app.ui.ReviewTaskListener
import app.ui.TermsClickListener
import app.ui.UpdateInfoListener
import app.ui.UpdateNotifier
import app.ui.UpdateStatusListener
import app.ui.binding.NavDrawerBinding
import app.utils.AppHelper
import app.view.setEnabledRecursively
import com.melletix.actor_vijay.data.Topic
import com.melletix.actor_vijay.ui.main.MainFragment
import com.melletix.actor_vijay.ui.newslist.NewsListFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson

/**
 * The main screen: hosts the main navigation graph (home, tabbed news lists, search results), the
 * topic search card and the drawer with the user's interests.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: NavDrawerBinding

    /**
     * True while the home screen is shown: the menu button then opens the drawer and shows the
     * launcher icon, otherwise it goes back and shows the back arrow.
     */
    var isTopLevel = true

    private val searchAdapter = TopicAdapter(arrayListOf())
    private lateinit var updater: UpdateNotifier

    private val drawerLayout: DrawerLayout get() = binding.root as DrawerLayout

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The trend ids are read once at start from the single trends document.
        AppServices.firestore.collection("trends").document("trending").get()
            .addOnSuccessListener(TrendSnapshotListener)

        // This must come before every findViewById below, because the content view is set here.
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)

        (binding.root as ViewGroup).setEnabledRecursively(false)

        AppHelper.initializeAds(this, MainActivityClickListener.INSTANCE)

        // NavController also reports the current destination at registration, so isTopLevel and
        // the icon are right from the start.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            isTopLevel = destination.id == R.id.mainFragment
            animateMenuButton()
        }

        AppHelper.updateThemeIcon(findViewById<MaterialButton>(R.id.mbDisplayMode))

        findViewById<SearchView>(R.id.searchView).setOnQueryTextFocusChangeListener(MainSearchFocusListener(this))

        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Queries of two characters or fewer hide the search card instead of searching.
                if (query != null && query.length > 2) {
                    showSearch(true, query)
                }
                else {
                    showSearch(false, "")
                }
                // Returning false leaves the SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Searching runs only on submit.
                return true
            }
        })

        // Drawer footer links
        findViewById<MaterialTextView>(R.id.bottomPrivacy).setOnClickListener(PrivacyClickListener(this))
        findViewById<MaterialTextView>(R.id.bottomTerms).setOnClickListener(TermsClickListener(this))

        // Play in-app update check; the status listener registers the install listener itself.
        updater = UpdateNotifier(this, binding.root)
        updater.appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateStatusListener(updater))

        // Play in-app review, until the user has answered it once.
        if (!AppServices.prefs.getReviewResponded()) {
            val reviewHelper = ReviewHelper(this)
            reviewHelper.reviewManager.requestReviewFlow().addOnCompleteListener(ReviewTaskListener(reviewHelper))
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes an update that is in progress or prompts for a restart after a finished download.
        updater.appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateInfoListener(updater))
        // Reloaded on every resume, so interests changed on another screen show up on return.
        loadNavInterests()
    }

    override fun onPause() {
        super.onPause()
        // The query and the search card are cleared whenever the screen leaves the foreground.
        hideSearch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The install listener is registered through the status listener in onCreate and removed
        // here so it does not outlive the activity.
        updater.appUpdateManager.unregisterListener(updater.installListener)
    }

    /**
     * Fills the drawer with the user's interests. The same list is stored as the interests that a
     * drawer selection (newsListFromNav) makes the news list show as tabs.
     */
    private fun loadNavInterests() {
        val interests = AppServices.prefs.userInterests
        AppServices.prefs.interests = Gson().toJson(interests)
        // A new adapter is built on each call from a copy of the list.
        findViewById<RecyclerView>(R.id.navInterests).adapter = TopicsAdapter(ArrayList<Topic?>(interests))
    }

    /**
     * Shows the news lists on the tab named [langName]. [ignoreState] is true when the selection
     * comes from the drawer, whose interests then make up the topic tabs.
     */
    fun selectTopic(langName: String, ignoreState: Boolean) {
        // Both values are saved before navigating, because a newly created list reads them from
        // preferences and navigate passes no arguments.
        AppServices.prefs.newsListInterest = langName
        AppServices.prefs.newsListFromNav = ignoreState
        drawerLayout.closeDrawer(GravityCompat.START)
        // On the tab-select path no navigation happens, so this line alone keeps the menu button
        // in back mode.
        isTopLevel = false
        animateMenuButton()

        val current = findCurrentFragment(supportFragmentManager)
        if (current is NewsListFragment) {
            // Already shown: select the tab with that title when there is one.
            val tabLayout = current.view?.findViewById<TabLayout>(R.id.tabLayout)
            // Tabs are matched on their exact text. With no match, the code falls through to
            // navigating.
            val tab = tabLayout?.let { tabs ->
                (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.firstOrNull { it.text == langName }
            }
            if (tab != null) {
                tab.select()
                return
            }
        }
        // A fresh list reads the stored tab name; an older list is replaced, not stacked.
        navController.navigate(
            R.id.newsListFragment, null,
            NavOptions.Builder().setPopUpTo(R.id.newsListFragment, true).build()
        )
    }

    /**
     * Updates the menu button's icon once the current state of [isTopLevel] is settled.
     */
    fun animateMenuButton() {
        // Posted so the icon update runs after the current work, once isTopLevel is settled.
        findViewById<View>(R.id.mbMenu).post(NavIconUpdater(this))
    }

    fun hideSearch() {
        // The query is cleared without submitting. The view is then collapsed, the card hidden and
        // the keyboard closed.
        findViewById<SearchView>(R.id.searchView).setQuery("", false)
        findViewById<SearchView>(R.id.searchView).isIconified = true
        findViewById<MaterialCardView>(R.id.searchCard).isVisible = false
        AppHelper.hideKeyboard(this, findViewById<SearchView>(R.id.searchView))
    }

    /**
     * The fragment the nav host shows now.
     */
    fun findCurrentFragment(fm: FragmentManager): Fragment? {
        // Null while the nav host fragment does not exist yet.
        val navHost = fm.findFragmentById(R.id.nav_host_fragment) ?: return null
        // Falls back to the first child when no primary navigation fragment is set.
        return navHost.childFragmentManager.primaryNavigationFragment
            ?: navHost.childFragmentManager.fragments.firstOrNull()
    }

    fun showSearch(isShow: Boolean, searchText: String?) {
        if (isShow) {
            findViewById<MaterialCardView>(R.id.searchCard).isVisible = true
            // The adapter is attached on first use, and later searches reuse it.
            if (findViewById<RecyclerView>(R.id.searchList).adapter == null) {
                findViewById<RecyclerView>(R.id.searchList).adapter = searchAdapter
            }
            AppHelper.queryTopics(searchText, object : BookmarkCallback {
                override fun onTopicsLoaded(topics: List<Topic>) {
                    AppHelper.onTopicsLoaded(this, topics)
                    // An empty result hides the list but leaves the earlier topics in the adapter.
                    if (topics.isNotEmpty()) {
                        findViewById<MaterialTextView>(R.id.searchNoResult).isVisible = false
                        findViewById<RecyclerView>(R.id.searchList).isVisible = true
                        searchAdapter.setTopics(topics)
                    }
                    else {
                        findViewById<MaterialTextView>(R.id.searchNoResult).isVisible = true
                        findViewById<RecyclerView>(R.id.searchList).isVisible = false
                    }
                }
            })
        }
        else {
            findViewById<MaterialCardView>(R.id.searchCard).isVisible = false
        }
    }

    fun viewClick(view: View) {
        when (view.id) {
            R.id.mbDisplayMode -> {
                // Switch to light mode when dark or unset, otherwise to dark mode
                AppServices.prefs.nightMode = if (AppServices.prefs.nightMode == AppCompatDelegate.MODE_NIGHT_YES || AppServices.prefs.nightMode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
                // Applying a new night mode can recreate the started activities.
                AppCompatDelegate.setDefaultNightMode(AppServices.prefs.nightMode)
                AppHelper.updateThemeIcon(findViewById(R.id.mbDisplayMode))
            }

            R.id.mbMenu -> {
                if (isTopLevel) drawerLayout.openDrawer(GravityCompat.START)
                else onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press by itself, and search and navigation stay as they
        // are.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // Search is cleared before the normal back handling pops or finishes the screen.
        hideSearch()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100: an article or a topic screen returns RESULT_OK when bookmarks changed there.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Any other fragment ignores the result.
            when (val fragment = findCurrentFragment(supportFragmentManager)) {
                is NewsListFragment -> fragment.refreshBookmarkedNews()
                is MainFragment -> fragment.refreshNewsList()
            }
        }
    }

    companion object {
        const val classInitMarker = 0
    }
}
