package com.melletix.actor_vijay.ui.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NewsAdapter
import app.adapter.NewsContentAdapter
import app.adapter.NewsTopicAdapter
import app.news.activity.ActivityCallback
import app.news.activity.AdLoadErrorListener
import app.news.activity.NativeAdLoadedListener
import app.news.activity.NewsEventHandler
import app.news.activity.NewsLoadFailureListener
import app.news.activity.NewsLoadSuccessListener
import app.news.activity.RelatedNewsCollector
import app.news.activity.TopicFilterClickListener
import app.news.list.NewsViewModelFactory
import app.topics.BookmarkCallback
import app.ui.AppServices
import app.ui.binding.NewsDetailBinding
import app.utils.AppHelper
import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.ui.newslist.NewsViewModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * The article screen. From a list row the article arrives as JSON in prefs.newsIntent; from a
 * notification the intent names it with "intentExtraNewsID" and it is read from Firestore.
 */
class NewsActivity : AppCompatActivity() {

    /**
     * Set by DataBindingUtil.setContentView in onCreate. The views below are still looked up by
     * id.
     */
    lateinit var binding: NewsDetailBinding
    /**
     * Unset until an article is bound. By id, that happens only after the Firestore read answers,
     * so the bookmark and share clicks check isInitialized first.
     */
    lateinit var news: News

    /**
     * Set once the article was asked for by id (a notification started this task alone), so back
     * opens the main screen instead of leaving the app.
     */
    var openMainOnBack = false

    /**
     * A failed or empty load by id is retried once while this is true.
     */
    var shouldRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.news_activity)

        AppHelper.initializeAds(this, NewsEventHandler.INSTANCE)
        AppHelper.updateThemeIcon(findViewById<MaterialButton>(R.id.mbDisplayMode))

        // The id extra decides the source. With it, the article is read from Firestore; without
        // it, the JSON saved in prefs is used.
        val newsId = intent.getStringExtra("intentExtraNewsID")
        if (newsId != null) {
            loadNewsById(newsId)
        } else {
            // Nothing is fetched on this path, so the screen is filled at once.
            news = Gson().fromJson(AppServices.prefs.newsIntent, News::class.java)
            bindNews()
        }
    }

    /**
     * Nothing is bound here; the result arrives on the listeners, which receive the activity and
     * the id.
     */
    fun loadNewsById(id: String) {
        AppServices.firestore.collection("news").document(id).get()
            .addOnSuccessListener(NewsLoadSuccessListener(this, id))
            .addOnFailureListener(NewsLoadFailureListener(this, id))
    }

    /**
     * Fills the screen from [news].
     */
    fun bindNews() {
        // The progress bar covers the wait of the id path; it goes once there is an article to
        // show.
        findViewById<View>(R.id.progress_bar).visibility = View.GONE

        findViewById<MaterialTextView>(R.id.newsTitle).text = news.title
        findViewById<MaterialTextView>(R.id.mtPublishedByValue).text = news.adminUserName
        findViewById<RecyclerView>(R.id.newsItemList).adapter = NewsContentAdapter(news.content)
        findViewById<RecyclerView>(R.id.topicItemList).adapter = NewsTopicAdapter(news.topics, this)
        findViewById<MaterialTextView>(R.id.mtTopics).setOnClickListener(TopicFilterClickListener(this))
        updateBookmarkIcon()

        // Related news: the article's first interest, else the latest verified news; the article
        // itself is left out by RelatedNewsCollector.
        val query = news.interestsQuery.firstOrNull()?.let { AppHelper.queryNewsByInterest(it) }
            ?: AppHelper.queryVerifiedNews()
        // ViewModelProvider returns an existing NewsViewModel for this activity when one exists,
        // so the factory and its query are used only on the first call.
        val viewModel = ViewModelProvider(this, NewsViewModelFactory(query, false)).get(NewsViewModel::class.java)
        val relatedNewsList = findViewById<RecyclerView>(R.id.relatedNewsList)
        val relatedNewsAdapter = NewsAdapter(relatedNewsList, ActivityCallback(this))
        relatedNewsList.adapter = relatedNewsAdapter
        // lifecycleScope cancels the collection when the activity is destroyed.
        lifecycleScope.launch { RelatedNewsCollector(viewModel, relatedNewsAdapter, this@NewsActivity).collect() }

        // End-of-article ad; hidden when none can be loaded.
        val adView = findViewById<NativeAdView>(R.id.newsCompletedAdView)
        AdLoader.Builder(this, getString(R.string.adMobNativeTidingsBigList))
            .forNativeAd(NativeAdLoadedListener(this, adView))
            .withAdListener(AdLoadErrorListener(adView))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun updateBookmarkIcon() {
        // The icon mirrors whether the id is in the saved bookmark list at the moment of the call.
        val icon = if (AppServices.prefs.userBookmarks.contains(news.id)) R.drawable.ic_bookmarked else R.drawable.ic_bookmark
        findViewById<MaterialButton>(R.id.mbBookMark).icon = ContextCompat.getDrawable(this, icon)
    }

    fun viewClick(view: View) {
        when (view.id) {
            R.id.mbBookMark -> {
                // Nothing to bookmark until the article is loaded.
                if (!::news.isInitialized) return
                // toggleBookmark adds an absent id and removes a present one, and calls onSuccess
                // in both cases, so the icon is redrawn from prefs rather than assumed.
                AppHelper.toggleBookmark(news.id, object : BookmarkCallback {
                    override fun onSuccess() {
                        AppServices.prefs.recentBookmarkedNewsId = news.id
                        updateBookmarkIcon()
                        // The list that opened this screen refreshes its bookmarks.
                        setResult(Activity.RESULT_OK)
                    }
                })
            }

            R.id.mbShare -> {
                if (!::news.isInitialized) return
                // Blank parts are dropped. Title "A" with description "B" gives "A\n\nB"; with a
                // blank description it gives just "A".
                val text = listOf(news.title, news.description).filter { it.isNotBlank() }.joinToString("\n\n")
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, news.title)
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                startActivity(Intent.createChooser(sendIntent, news.title))
            }

            R.id.mbDisplayMode -> {
                // Switch to light mode when dark or unset, otherwise to dark mode
                AppServices.prefs.nightMode = if (AppServices.prefs.nightMode == AppCompatDelegate.MODE_NIGHT_YES || AppServices.prefs.nightMode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
                // AppCompat applies this at once and recreates started activities whose mode
                // changes.
                AppCompatDelegate.setDefaultNightMode(AppServices.prefs.nightMode)
                AppHelper.updateThemeIcon(findViewById(R.id.mbDisplayMode))
            }

            // Goes through onBackPressed so openMainOnBack also applies to this button.
            R.id.mbMenu -> onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100: a topic screen opened from here returns RESULT_OK when bookmarks changed there.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            updateBookmarkIcon()
            // Passes the bookmark change on to whichever screen opened this one.
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onBackPressed() {
        if (openMainOnBack) {
            // The main screen is started before finishing, so leaving the article does not leave
            // the app when nothing sits below it.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val classInitMarker = 0
    }
}
