/*
 * Feeds messages to MyFirebaseMessagingService and reads back what the shadowed
 * NotificationManager posted. Checks text trimming, channels, tap targets, the numbering counter
 * and the duplicate history. Quiet hours are tested by shifting the default time zone, so Calendar
 * sees a chosen local time. A screen-on flag decides between sound and the silent group. Deferred
 * messages go through AppHelper.scheduleNotification and WorkManager. startWorkManager must run
 * first in those tests, and tearDown restores the time zone that clockAt changes.
 */
package com.melletix.actor_vijay

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.ui.AppServices
import app.utils.AppHelper
import com.google.firebase.messaging.RemoteMessage
import com.melletix.actor_vijay.data.NotificationData
import com.melletix.actor_vijay.fcm.MyFirebaseMessagingService
import com.melletix.actor_vijay.fcm.NotificationSchedule
import com.melletix.actor_vijay.ui.news.NewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Pushed news: the service, the quiet-hour rules, deferred delivery and the scheduled worker. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so tearDown can undo clockAt's change to the
     * process-wide default zone.
     */
    private val zone = TimeZone.getDefault()
    /**
     * A file: URI for a real 4×4 PNG written in setUp, passed as "newsIcon" so the service has an
     * image it can decode.
     */
    private lateinit var icon: String

    @Before
    fun setUp() {
        TestSetup.start()
        val file = File.createTempFile("icon", ".png").apply { deleteOnExit() }
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        icon = file.toURI().toString()
    }

    /**
     * Runs after every test, since a shifted default zone would otherwise leak into later tests.
     */
    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** Makes Calendar.getInstance() read [hour]:[minute] by moving the default time zone. */
    private fun clockAt(hour: Int, minute: Int) {
        // Within 3 s of a minute boundary, sleep past it. The minute read on the next line then
        // matches the one Calendar later sees.
        if (System.currentTimeMillis() % 60_000 > 57_000) Thread.sleep(3_000)
        // Minutes since UTC midnight. For example, at 14:40 UTC this is 880.
        val utcMinutes = System.currentTimeMillis() / 60_000 % 1440
        // The offset is the target minus the current UTC minutes, in ms. For 09:00 at 14:40 UTC,
        // (540 − 880) × 60 000 = −20 400 000, a zone at UTC−5:40. Negative offsets are valid, so
        // no wrap to 0..1439 is needed.
        TimeZone.setDefault(SimpleTimeZone(((hour * 60 + minute - utcMinutes) * 60_000).toInt(), "test"))
    }

    /**
     * Each call creates a fresh service and hands it one message whose data map is exactly the
     * given pairs. With no pairs, the map is empty.
     */
    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())

    /**
     * Everything posted so far. The tests read it in posting order, using last() and index
     * positions.
     */
    private fun posted(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * For example, words(3) is "w1 w2 w3".
     */
    private fun words(n: Int) = (1..n).joinToString(" ") { "w$it" }

    @Test
    fun messageWithDataPostsTheNewsNotification() {
        receive("title" to "Vijay's next film", "body" to words(25), "docID" to "n1", "topic" to "Cinema", "newsIcon" to icon)
        val n = posted().single()
        assertEquals("Cinema", n.channelId)
        assertEquals("Vijay's next film", n.extras.getString(Notification.EXTRA_TITLE))
        // A 25-word body comes back as its first 20 words followed by "...".
        assertEquals(words(20) + "...", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(n.getLargeIcon())
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(NewsActivity::class.java.name, tap.component!!.className)
        assertEquals("n1", tap.getStringExtra("intentExtraNewsID"))
    }

    @Test
    fun withoutDocIdEveryMessageOpensMainOnTheDefaultChannelAndTheNumberCountsUp() {
        receive("title" to "A", "body" to "short", "newsIcon" to icon)
        receive("title" to "B", "body" to "short", "newsIcon" to icon)
        val ns = posted()
        assertEquals(listOf("news", "news"), ns.map { it.channelId })
        // Even a body shorter than the limit gets "..." appended.
        assertEquals("short...", ns[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(MainActivity::class.java.name, shadowOf(ns[1].contentIntent).savedIntent.component!!.className)
        // Each post takes the next number, starting at 1, and the saved counter ends at 2.
        assertEquals(listOf(1L, 2L), ns.map { shadowOf(it.contentIntent).savedIntent.getLongExtra("notificationID", 0) })
        assertEquals(2L, AppServices.prefs.notificationNumber)
    }

    @Test
    fun aRepeatedDocIdIsNotShownAndTheHistoryKeepsAtMost100() {
        // The history starts full, with 100 ids.
        AppServices.prefs.recentNotificationList = ArrayList((1..100).map { "d$it" })
        receive("title" to "again", "body" to "b", "docID" to "d5", "newsIcon" to icon)
        assertTrue(posted().isEmpty())
        receive("title" to "new", "body" to "b", "docID" to "d101", "newsIcon" to icon)
        assertEquals(1, posted().size)
        val history = AppServices.prefs.recentNotificationList
        // Adding d101 drops the oldest entry, d1, so d2 is first and the size stays 100.
        assertEquals(listOf("d2", "d101"), listOf(history.first(), history.last()))
        assertEquals(100, history.size)
    }

    @Test
    fun aFailedOrMissingIconReadPostsWithoutTheIcon() {
        // One icon URI points to a file that doesn't exist, and the other message has no
        // "newsIcon" at all. Both still post, just without a large icon.
        receive("title" to "t", "body" to "b", "docID" to "n2", "newsIcon" to File("/no/such/icon.png").toURI().toString())
        receive("title" to "t", "body" to "b", "docID" to "n3")
        assertEquals(listOf(null, null), posted().map { it.getLargeIcon() })
    }

    @Test
    fun aMessageWithoutDataShowsNothing() {
        receive()
        assertTrue(posted().isEmpty())
        // An empty data map neither posts a notification nor moves the counter.
        assertEquals(0L, AppServices.prefs.notificationNumber)
    }

    @Test
    fun soundByDaySilentAtNightAndEveningSoundOnlyWithTheScreenOn() {
        val power = shadowOf(context.getSystemService(PowerManager::class.java))
        // Each call posts one more notification. Sound is judged by whether that notification
        // landed outside the silent group.
        fun soundAt(hour: Int, screenOn: Boolean): Boolean {
            clockAt(hour, 0)
            power.setIsInteractive(screenOn)
            receive("title" to "t", "body" to "b", "newsIcon" to icon)
            return posted().last().group != NotificationCompat.GROUP_KEY_SILENT
        }
        // At 09:00, sound plays even with the screen off. At 21:00, sound plays only with the
        // screen on. At 22:00 and 06:00, notifications are silent even with the screen on.
        assertEquals(listOf(true, true, false, false, false),
            listOf(soundAt(9, false), soundAt(21, true), soundAt(21, false), soundAt(22, true), soundAt(6, true)))
        // Every message was posted, whether it sounded or not.
        assertEquals(5, posted().size)
    }

    /** What the manifest's startup provider does at process start (Robolectric doesn't run it); the
     *  instance a previous test started is dropped first. */
    private fun startWorkManager() {
        // WorkManager.initialize refuses a second initialisation in one process, so both static
        // instance fields are nulled by reflection first.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance"))
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    /** The delay scheduleNotification gives its work at [hour]:[minute]. */
    private fun delayAt(hour: Int, minute: Int): Long {
        clockAt(hour, minute)
        // Cleared before each call; the deferred test shows scheduling sets this flag to true.
        AppServices.prefs.workNotificationInit = false
        val before = work().map { it.id }
        AppHelper.scheduleNotification(NotificationData("b", "x$hour", icon, "t", null), context)
        // The new work item is the single id absent from the earlier list.
        val id = work().map { it.id }.single { it !in before }
        val dao = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao()
        // The work spec's initialDelay is read on a one-off executor, and get() waits for it.
        return Executors.newSingleThreadExecutor().submit(Callable { dao.getWorkSpec(id.toString()).initialDelay }).get()
    }

    /**
     * Scheduled work is tagged with NotificationSchedule's class name.
     */
    private fun work(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosByTag(NotificationSchedule::class.java.name).get()

    @Test
    fun theWorkWaitsForTheNextAllowedHour() {
        startWorkManager()
        // At 22:15 the delay is 105 min, reaching 00:00. At 03:10 it is 110 min, reaching 05:00.
        // At 06:30 it is 30 min, reaching 07:00. At 12:00 there is no delay.
        assertEquals(listOf(6_300_000L, 6_600_000L, 1_800_000L, 0L),
            listOf(delayAt(22, 15), delayAt(3, 10), delayAt(6, 30), delayAt(12, 0)))
    }

    @Test
    fun deferredMessagesAreStoredScheduledOnceAndShownWhenTheWorkerRuns() {
        startWorkManager()
        // At 22:15 both messages are deferred: they are stored in prefs, nothing is posted, and
        // only one work item exists after two calls.
        clockAt(22, 15)
        AppHelper.scheduleNotification(NotificationData("first body", "p1", icon, "First", "Cinema"), context)
        // An empty docID and a null topic later yield a MainActivity tap target on the "news"
        // channel.
        AppHelper.scheduleNotification(NotificationData("second body", "", icon, "Second", null), context)
        assertEquals(listOf("p1", ""), AppServices.prefs.loadPendingNotifications().map { it.docID })
        assertTrue(AppServices.prefs.workNotificationInit)
        val job = work().single()
        assertTrue(posted().isEmpty())

        // startWork runs the item at once, ignoring its initial delay.
        WorkManagerImpl.getInstance(context).startWork(job.id.toString())
        // Up to 100 rounds of idling plus a 50 ms sleep, about 5 s at most. Once the work has
        // finished, the remaining rounds do nothing.
        repeat(100) { // the worker is started through the main thread, then works in the background
            if (!WorkManager.getInstance(context).getWorkInfoById(job.id).get().state.isFinished)
                shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(50) }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(job.id).get().state)
        assertEquals(listOf("First", "Second"), posted().map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals(listOf("Cinema", "news"), posted().map { it.channelId })
        assertEquals(listOf(NewsActivity::class.java.name, MainActivity::class.java.name),
            posted().map { shadowOf(it.contentIntent).savedIntent.component!!.className })
        // After the run, the stored list is empty and the flag is cleared again.
        assertTrue(AppServices.prefs.loadPendingNotifications().isEmpty())
        assertFalse(AppServices.prefs.workNotificationInit)
    }
}
