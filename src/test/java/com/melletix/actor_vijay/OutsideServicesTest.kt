package com.melletix.actor_vijay

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NewsListAdapter
import app.news.list.NewsItemListener
import app.ui.AppServices
import app.utils.AppHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.data.Topic
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 5: the app's own calls run through the Firestore, Messaging and ads stand-ins. */
@RunWith(RobolectricTestRunner::class)
class OutsideServicesTest {

    @Before
    fun setUp() = TestSetup.start()

    @Test
    fun verifiedNewsQueryReturnsNewestFirstUpToTheLimit() {
        TestSetup.startWith("""{"news": {
            "old": {"verified": 1, "milliseconds": 100}, "new": {"verified": 1, "milliseconds": 300},
            "mid": {"verified": 1, "milliseconds": 200}, "hidden": {"verified": 0, "milliseconds": 400}}}""")
        val task = AppHelper.queryVerifiedNews().limit(2).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("new", "mid"), task.result!!.documents.map { it.id })
    }

    @Test
    fun syncSubscribesToInterestsAndDropsOldTopics() {
        AppServices.prefs.saveSelectedTopics(arrayListOf(Topic(name = "Cinema"), Topic(name = "Music")))
        FirebaseMessaging.getInstance().subscribeToTopic("Old")
        AppServices.prefs.notifyFavouriteTopics = arrayListOf("Old")
        AppHelper.syncTopicSubscriptions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("Cinema", "Music"), FirebaseMessaging.getInstance().subscribedTopics)
        assertEquals(listOf("Cinema", "Music"), AppServices.prefs.notifyFavouriteTopics)
    }

    @Test
    fun unfilledAdRequestHidesTheAdView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = NewsListAdapter(RecyclerView(activity), object : NewsItemListener {})
        adapter.submitData(activity.lifecycle, PagingData.from((0..4).map { News(id = "n$it", title = "News $it") }))
        Screens.settle(5)
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(row, 4)
        val adView = row.binding.adRootView.findViewById<View>(R.id.nativeAdView)
        assertEquals(View.VISIBLE, adView.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, adView.visibility)
    }
}
