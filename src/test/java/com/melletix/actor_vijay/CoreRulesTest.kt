/*
 * Robolectric tests of preference round trips, bookmark toggling, paged trend queries and
 * snapshot-listener dispatch, run against the Firestore that TestSetup provides. TestSetup.start
 * runs before each test, and startWith seeds documents from a JSON string. Query.ids runs the
 * query and drains the main looper so that the get task completes before its documents are read.
 */
package com.melletix.actor_vijay

import android.os.Looper
import app.topics.BookmarkCallback
import app.topics.FirestoreListener
import app.ui.AppServices
import app.utils.AppHelper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.melletix.actor_vijay.data.NotificationData
import com.melletix.actor_vijay.data.Topic
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules in AppPreferences and AppHelper that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * This is a getter, so it reads AppServices.prefs at each use rather than once when the test
     * object is built.
     */
    private val prefs get() = AppServices.prefs

    @Before
    fun setUp() = TestSetup.start()

    private fun Query.ids(): List<String> {
        val task = get()
        // Idling the main looper lets the queued get complete before its result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return task.result!!.documents.map { it.id }
    }

    @Test
    fun prefsGiveBackWhatTheJobsSaved() {
        prefs.userBookmarks = arrayListOf("n1", "n2")
        val cinema = Topic(id = "t1", name = "Cinema", langName = "Cinema")
        // The cinema topic is saved twice but expected back only once, so saving interests drops
        // the duplicate.
        prefs.saveUserInterests(arrayListOf(cinema, Topic(id = "t2", name = "Music"), cinema))
        prefs.savePendingNotifications(arrayListOf(NotificationData("body", "n1", "", "title", "Cinema")))
        prefs.recentNotificationList = arrayListOf("n1", "n3")
        prefs.nightMode = 1

        assertEquals(listOf("n1", "n2"), prefs.userBookmarks)
        assertEquals(listOf(cinema, Topic(id = "t2", name = "Music")), prefs.userInterests)
        assertEquals(listOf(NotificationData("body", "n1", "", "title", "Cinema")), prefs.loadPendingNotifications())
        assertEquals(listOf("n1", "n3"), prefs.recentNotificationList)
        assertEquals(1, prefs.nightMode)
    }

    @Test
    fun nothingSavedGivesTheDefaultInterestAndEmptyLists() {
        // With nothing saved, interests fall back to a single default topic, while bookmarks and
        // pending notifications come back empty.
        assertEquals(listOf("Vijay"), prefs.userInterests.map { it.name })
        assertEquals(emptyList<String>(), prefs.userBookmarks)
        assertEquals(emptyList<NotificationData>(), prefs.loadPendingNotifications())
    }

    @Test
    fun togglingABookmarkTwiceUndoesIt() {
        var successes = 0
        val callback = object : BookmarkCallback {
            override fun onSuccess() { successes++ }
        }
        // Toggling adds an absent id at the end and removes one that is present, and it reports
        // success each time. The three toggles therefore give three successes and leave only n2.
        AppHelper.toggleBookmark("n1", callback)
        AppHelper.toggleBookmark("n2", callback)
        assertEquals(listOf("n1", "n2"), prefs.userBookmarks)
        AppHelper.toggleBookmark("n1", callback)
        assertEquals(listOf("n2"), prefs.userBookmarks)
        assertEquals(3, successes)
    }

    @Test
    fun trendPagesTakeFiveIdsFromTheCountThenFallBackToMostViewed() {
        TestSetup.startWith("""{"news": {
            "a": {"verified": 1, "viewCount": 5}, "b": {"verified": 1, "viewCount": 30},
            "c": {"verified": 1, "viewCount": 10}, "d": {"verified": 1, "viewCount": 1},
            "e": {"verified": 1, "viewCount": 2}, "f": {"verified": 1, "viewCount": 3},
            "g": {"verified": 0, "viewCount": 99}}}""")
        // With trend ids saved, a page holds up to five ids starting at the given offset. Offset 0
        // gives g through c, offset 5 gives b and a, and offset 7, past the seven ids, gives none.
        // Unverified g still comes back on this path. Sets are compared because the order here is
        // not checked.
        prefs.updateTrendsNewsId(arrayListOf("g", "f", "e", "d", "c", "b", "a"))
        assertEquals(setOf("g", "f", "e", "d", "c"), AppHelper.queryNewsPage(0).ids().toSet())
        assertEquals(setOf("b", "a"), AppHelper.queryNewsPage(5).ids().toSet())
        assertEquals(emptyList<String>(), AppHelper.queryNewsPage(7).ids())

        // With no trend ids, the page falls back to verified news ordered by viewCount, highest
        // first. g drops out, and the rest come back as b (30), c (10), a (5), f (3), e (2) and d
        // (1), so this assertion compares the list in order.
        prefs.updateTrendsNewsId(arrayListOf())
        assertEquals(listOf("b", "c", "a", "f", "e", "d"), AppHelper.queryNewsPage(0).ids())
    }

    @Test
    fun aListenedQueryHandsDocumentsToOnDataAndNoneToOnEmpty() {
        val heard = mutableListOf<String>()
        val listener = FirestoreListener(object : BookmarkCallback {
            override fun onData() { heard += "data" }
            override fun onEmpty() { heard += "empty" }
        })
        // One listener serves both queries. The news collection is expected to reach onData and
        // the empty collection onEmpty, in the order the listeners were registered.
        FirebaseFirestore.getInstance().collection("news").addSnapshotListener(listener)
        FirebaseFirestore.getInstance().collection("nothing").addSnapshotListener(listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("data", "empty"), heard)
    }
}
