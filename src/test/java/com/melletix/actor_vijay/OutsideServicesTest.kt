package com.melletix.actor_vijay

import android.os.Looper
import app.ui.AppServices
import app.utils.AppHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.melletix.actor_vijay.data.Topic
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's own calls run through the Firestore and Messaging stand-ins (ads: MainScreenTest). */
@RunWith(RobolectricTestRunner::class)
class OutsideServicesTest {

    @Before
    fun setUp() = TestSetup.start()

    @Test
    fun verifiedNewsQueryReturnsNewestFirstUpToTheLimit() {
        // Replaces the data for this test. "hidden" is unverified yet has the largest
        // milliseconds, so it must not appear.
        TestSetup.startWith("""{"news": {
            "old": {"verified": 1, "milliseconds": 100}, "new": {"verified": 1, "milliseconds": 300},
            "mid": {"verified": 1, "milliseconds": 200}, "hidden": {"verified": 0, "milliseconds": 400}}}""")
        val task = AppHelper.queryVerifiedNews().limit(2).get()
        // Idling lets the query task complete before its result is read.
        shadowOf(Looper.getMainLooper()).idle()
        // With a limit of 2, the newest two verified documents come back: 300 then 200.
        assertEquals(listOf("new", "mid"), task.result!!.documents.map { it.id })
    }

    @Test
    fun syncSubscribesToInterestsAndDropsOldTopics() {
        AppServices.prefs.saveUserInterests(arrayListOf(Topic(name = "Cinema"), Topic(name = "Music")))
        // "Old" is both subscribed and recorded as a previously notified topic. After sync it is
        // gone from both, and only the saved interests remain.
        FirebaseMessaging.getInstance().subscribeToTopic("Old")
        AppServices.prefs.notifyFavouriteTopics = arrayListOf("Old")
        AppHelper.syncTopicSubscriptions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("Cinema", "Music"), FirebaseMessaging.getInstance().subscribedTopics)
        assertEquals(listOf("Cinema", "Music"), AppServices.prefs.notifyFavouriteTopics)
    }
}
