/*
 * Robolectric tests that drive the interests screen, the topic news screen and the main screen
 * through their views, then check what the lists show and what ends up in AppServices.prefs and
 * the messaging subscriptions. Before each test, setUp reseeds Firestore from the sample data file
 * and resets messaging. After every click, query or Firestore write, the test calls
 * Screens.settle, so looper posts and background paging finish before any view is read. Rows are
 * read from Screens.texts lines, and tapRow turns a row's text back into a child of the
 * RecyclerView.
 */
package com.melletix.actor_vijay

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppServices
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.melletix.actor_vijay.data.Topic
import com.melletix.actor_vijay.ui.interests.InterestsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicScreensTest {

    @Before
    fun setUp() = TestSetup.start()

    /**
     * Keeps the lines of one list and returns each row's first text only, cut at the first " |";
     * for example, "list newsList: A | B" gives "A".
     */
    private fun rows(activity: Activity, list: String) =
        Screens.texts(activity).filter { it.startsWith("list $list: ") }.map { it.removePrefix("list $list: ").substringBefore(" |") }

    /**
     * The RecyclerView is found by the resource name of its id. The row's index among the texts
     * equals the child index only while every attached child shows some text, because Screens
     * skips rows without text.
     */
    private fun tapRow(activity: Activity, list: String, text: String) {
        val recycler = activity.findViewById<RecyclerView>(activity.resources.getIdentifier(list, "id", activity.packageName))
        // A text that is not shown gives indexOf -1, getChildAt(-1) returns null, and the click
        // then throws.
        recycler.getChildAt(rows(activity, list).indexOf(text)).performClick()
        Screens.settle()
    }

    private fun search(activity: Activity, query: String) {
        // Passing true submits the query, as pressing search on the keyboard would, rather than
        // only filling in the field.
        activity.findViewById<SearchView>(R.id.searchView).setQuery(query, true)
        Screens.settle()
    }

    @Test
    fun editingInterestsFromHomeListsThemLiveAndSavesAPick() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.settle()
        main.findViewById<View>(R.id.mbMyFavouritesEdit).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(InterestsActivity::class.java, intent).setup().get()
        Screens.settle()
        assertEquals(listOf("\u0bb5\u0bbf\u0b9c\u0baf\u0bcd", "Fans"), rows(screen, "interestList"))
        // Live: a new active interest sorted first appears, a deactivated one goes.
        FirebaseFirestore.getInstance().collection("interests").document("i4")
            .set(mapOf("name" to "Songs", "langName" to "Songs", "active" to true, "sort" to 0))
        // The first sample row (i1) becomes inactive, and i4 with sort 0 comes ahead of Fans. The
        // assertion below sees both changes without the screen being rebuilt.
        FirebaseFirestore.getInstance().collection("interests").document("i1").update(mapOf("active" to false))
        Screens.settle()
        assertEquals(listOf("Songs", "Fans"), rows(screen, "interestList"))

        tapRow(screen, "interestList", "Fans")
        screen.findViewById<View>(R.id.mbSaveInterests).performClick()
        Screens.settle()
        // The saved interests keep the default topic the first pick started with.
        assertEquals(listOf("Vijay", "Fans"), AppServices.prefs.userInterests.map { it.name })
        // Subscriptions and notify topics are keyed by interest name, not by id.
        assertEquals(setOf("Vijay", "Fans"), FirebaseMessaging.getInstance().subscribedTopics)
        assertEquals(setOf("Vijay", "Fans"), AppServices.prefs.notifyFavouriteTopics.toSet())
        // Saving here starts no other activity. In the next test the screen is built without the
        // intent from home, and saving opens MainActivity.
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aFirstPickStartsWithTheDefaultTopicAndSavesNothingOnceItIsUntapped() {
        // single() needs fresh prefs to hold exactly one interest, the default, and throws
        // otherwise. It is read before startWith so the data file can mirror it.
        val default = AppServices.prefs.userInterests.single()
        // The default topic gets the same id and fields in the new data, so its row shows under
        // its langName and starts out picked.
        TestSetup.startWith("""{"interests": {
            "${default.id}": {"name": "${default.name}", "langName": "${default.langName}", "imageUrl": "${default.imageUrl}", "active": true, "sort": 1},
            "i2": {"name": "Fans", "langName": "Fans", "active": true, "sort": 2}}}""")
        val screen = Robolectric.buildActivity(InterestsActivity::class.java).setup().get()
        Screens.settle()
        val save = screen.findViewById<View>(R.id.mbSaveInterests)
        // Tapping the row that starts out picked unpicks it, which leaves the selection empty.
        tapRow(screen, "interestList", default.langName)
        save.performClick()
        Screens.settle()
        // With nothing picked, save neither finishes the screen nor subscribes to any topic.
        assertFalse(screen.isFinishing)
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.isEmpty())

        tapRow(screen, "interestList", "Fans")
        save.performClick()
        Screens.settle()
        // Only the picked id i2 is saved, because the untapped default is gone from the selection.
        assertEquals(listOf("i2"), AppServices.prefs.userInterests.map { it.id })
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun topicScreenListsVerifiedNewsOfItsTopicsNewestFirst() {
        val cinema = Topic(id = "t1", name = "Cinema", langName = "Cinema")
        val single = Robolectric.buildActivity(NewsTopicBasedActivity::class.java,
            Intent(AppServices.context, NewsTopicBasedActivity::class.java).putExtra("intentExtraTopics", cinema)).setup().get()
        Screens.settle()
        // Only news of topic t1 is listed, ordered newest first.
        assertEquals(listOf("Vijay starts shooting his new film", "Fans gather for the birthday"), rows(single, "newsList"))

        val multi = Robolectric.buildActivity(NewsTopicBasedActivity::class.java,
            Intent(AppServices.context, NewsTopicBasedActivity::class.java)
                .putStringArrayListExtra("intentExtraMultiTopics", arrayListOf("t2", "t9"))
                .putExtra("intentExtraIsInterest", true)).setup().get()
        Screens.settle()
        assertEquals(listOf("Audio launch set for next month"), rows(multi, "newsList"))

        // A bookmark change there makes back return RESULT_OK.
        multi.findViewById<RecyclerView>(R.id.newsList).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.mbBookMark).performClick()
        Screens.settle()
        // Bookmarking the first row stores its news id, n2, in prefs.
        assertEquals(listOf("n2"), AppServices.prefs.userBookmarks)
        multi.findViewById<View>(R.id.mbMenu).performClick()
        // mbMenu acts as back. Because a bookmark changed on this screen, the result is RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(multi).resultCode)
        assertTrue(multi.isFinishing)
    }

    @Test
    fun topicScreenSearchesTopicsAndTogglesTheTheme() {
        val screen = Robolectric.buildActivity(NewsTopicBasedActivity::class.java,
            Intent(AppServices.context, NewsTopicBasedActivity::class.java)
                .putExtra("intentExtraTopics", Topic(id = "t1"))).setup().get()
        Screens.settle()
        val card = screen.findViewById<View>(R.id.searchCard)
        search(screen, "fi")
        // A two-letter query leaves the results card hidden, while the four-letter "film" below
        // fills the results list.
        assertFalse(card.isShown)
        search(screen, "film")
        assertEquals(listOf("Cinema"), rows(screen, "searchList"))
        search(screen, "nothing")
        assertTrue(screen.findViewById<View>(R.id.searchNoResult).isShown)

        val mode = screen.findViewById<MaterialButton>(R.id.mbDisplayMode)
        // From the sample's starting mode, one click switches to MODE_NIGHT_NO and shows the night
        // icon, which offers the way back.
        mode.performClick()
        try {
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppServices.prefs.nightMode)
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
            assertEquals(R.drawable.ic_night_mode, shadowOf(mode.icon).createdFromResId)
        } finally {
            // AppCompatDelegate's default night mode lives for the whole process, so it is reset
            // here to keep later tests from inheriting it.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        }
    }

    @Test
    fun aSecondMainSearchReloadsTheShownResults() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.settle()
        search(main, "cinema")
        tapRow(main, "searchList", "Cinema")
        assertTrue(Screens.texts(main).contains("Search results for \"Cinema\""))
        assertEquals(listOf("Vijay starts shooting his new film", "Fans gather for the birthday"), rows(main, "newsList"))

        search(main, "songs")
        tapRow(main, "searchList", "Music")
        assertTrue(Screens.texts(main).contains("Search results for \"Music\""))
        // The second search must replace the news shown for the first one, leaving only the single
        // Music item.
        assertEquals(listOf("Audio launch set for next month"), rows(main, "newsList"))
    }
}
