/*
 * Hosts a topic screen whose navigation graph is started with either one Topic or a list of topic
 * strings taken from the launching intent, plus a search overlay, a display-mode toggle and a back
 * arrow. Submitting a query of three or more characters shows the search card and asks AppHelper
 * for matching topics. The results come back through a callback that fills the shared
 * searchAdapter or shows a no-result message. Search state is cleared on every pause and back
 * press. A caller gets RESULT_OK only when hasChanged is true at that point.
 */
package com.melletix.actor_vijay

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppServices
import app.ui.NewsSearchFocusListener
import app.ui.NewsTopicClickListener
import app.adapter.TopicAdapter
import app.topics.BookmarkCallback
import app.utils.AppHelper
import app.view.setEnabledRecursively
import com.melletix.actor_vijay.data.Topic
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class NewsTopicBasedActivity : AppCompatActivity() {

    /**
     * One adapter is kept for the activity's lifetime and attached to searchList on the first
     * shown search; an empty result hides the list but leaves the previous topics inside the
     * adapter.
     */
    private val searchAdapter = TopicAdapter(arrayListOf())
    /**
     * Nothing in this class sets this flag, so it must be written from outside before back is
     * pressed for RESULT_OK to be sent.
     */
    var hasChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_topic_activity)

        findViewById<ConstraintLayout>(R.id.parentLayout).setEnabledRecursively(false)

        AppHelper.initializeAds(this, NewsTopicClickListener.INSTANCE)

        val bundle = Bundle()
        // A single topic takes precedence over the multi-topic list if both extras are present;
        // with neither extra, the graph starts with an empty bundle.
        if (intent.hasExtra("intentExtraTopics")) {
            bundle.putParcelable(
                "intentExtraTopics",
                intent.getParcelableExtra<Topic>("intentExtraTopics")
            )
        } else if (intent.hasExtra("intentExtraMultiTopics")) {
            bundle.putStringArrayList(
                "intentExtraMultiTopics",
                intent.getStringArrayListExtra("intentExtraMultiTopics")!!.toMutableList() as ArrayList<String>
            )
            // Only the multi-topic path marks the start arguments as interest mode.
            bundle.putBoolean("intentExtraIsInterest", true)
        }
        Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.navigation.nav_graph_topic, bundle)

        AppHelper.updateThemeIcon(findViewById<MaterialButton>(R.id.mbDisplayMode))
        findViewById<MaterialButton>(R.id.mbMenu).icon = ContextCompat.getDrawable(this, R.drawable.ic_back_arrow)

        findViewById<SearchView>(R.id.searchView).setOnQueryTextFocusChangeListener(NewsSearchFocusListener(this))

        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Trimming is not applied, so "ab" hides the card while "abc" or "   " runs a
                // search; a null query also hides it.
                if (query != null && query.length > 2) {
                    showSearch(true, query)
                }
                else {
                    showSearch(false, "")
                }
                // Returning false leaves the SearchView's own submit handling in place after the
                // search is started.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Returning true consumes every text change, so typing alone never searches; only
                // submit does.
                return true
            }
        })
    }

    fun viewClick(view: View) {
        when(view.id) {
            R.id.mbDisplayMode -> {
                // Switch to light mode when dark or unset, otherwise to dark mode
                AppServices.prefs.nightMode = if(AppServices.prefs.nightMode == AppCompatDelegate.MODE_NIGHT_YES || AppServices.prefs.nightMode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
                // Applies the stored mode as the app-wide default before refreshing the toggle
                // icon.
                AppCompatDelegate.setDefaultNightMode(AppServices.prefs.nightMode)
                AppHelper.updateThemeIcon(findViewById(R.id.mbDisplayMode))
            }

            // The back arrow goes through onBackPressed so the search reset and the result code
            // apply to it as well.
            R.id.mbMenu -> onBackPressed()
        }
    }

    override fun onBackPressed() {
        resetSearch()
        // Without hasChanged, the result stays at the default that Activity gives when setResult
        // is never called.
        if (hasChanged) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Closing the overlay on pause means a returning user never sees a stale query or result
        // card.
        resetSearch()
    }

    fun resetSearch() {
        // Passing false clears the text without firing onQueryTextSubmit.
        findViewById<SearchView>(R.id.searchView).setQuery("", false)
        findViewById<SearchView>(R.id.searchView).isIconified = true
        findViewById<MaterialCardView>(R.id.searchCard).isVisible = false
        AppHelper.hideKeyboard(this, findViewById<SearchView>(R.id.searchView))
    }

    fun showSearch(isShow: Boolean, searchText: String?) {
        if (isShow) {
            findViewById<MaterialCardView>(R.id.searchCard).isVisible = true
            if (findViewById<RecyclerView>(R.id.searchList).adapter == null) {
                findViewById<RecyclerView>(R.id.searchList).adapter = searchAdapter
            }
            // onStarted and onFailure are empty, so a failed query leaves the card visible with
            // whatever it showed before.
            AppHelper.queryTopics(searchText, object : BookmarkCallback {
                override fun onStarted() {
                }

                override fun onTopicsLoaded(topics: List<Topic>) {
                    // Here `this` is the callback object, not the activity.
                    AppHelper.onTopicsLoaded(this, topics)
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

                override fun onFailure() {
                }
            })
        }
        else {
            // Only the card is hidden; the query text and adapter contents are left as they are.
            findViewById<MaterialCardView>(R.id.searchCard).isVisible = false
        }
    }

    companion object {
        const val TOPIC_INDEX = 0
        const val classInitMarker = 0
    }
}
