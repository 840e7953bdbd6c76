/*
 * Opens the article screen in two ways: with the intent a main-screen list row starts, and with a
 * bare intent carrying only a news id. Checks the title, content, related news and hidden ad it
 * shows, and what happens for an unknown id. Also checks the bookmark and share buttons. Every
 * open goes through setup and then Screens.settle() before any view is read.
 */
package com.melletix.actor_vijay

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppServices
import com.google.android.material.button.MaterialButton
import com.melletix.actor_vijay.ui.news.NewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    @Before
    fun setUp() = TestSetup.start()

    /**
     * Screens.settle() runs after setup and before the activity is returned, so each test sees the
     * screen only after that step.
     */
    private fun open(intent: Intent): NewsActivity =
        Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get().also { Screens.settle() }

    /**
     * The extra key "intentExtraNewsID" is the same one NotificationTest reads off a posted
     * notification's tap intent.
     */
    private fun byId(id: String) = open(Intent(AppServices.context, NewsActivity::class.java).putExtra("intentExtraNewsID", id))

    @Test
    fun articleFromAListRowShowsTitleContentRelatedNewsAndHidesTheUnfilledAd() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.settle()
        val row = main.findViewById<RecyclerView>(R.id.newsList).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.contentRootView).performClick()
        // The row click only records the intent on the main activity's shadow. Building
        // NewsActivity from that exact intent opens the article the row points to.
        val news = open(shadowOf(main).nextStartedActivity)
        val texts = Screens.texts(news)
        assertTrue(texts.containsAll(listOf("Vijay starts shooting his new film", "Film desk",
            "list newsItemList: First day on the set", "list newsItemList: The crew began work this morning.")))
        // Related news share the article's interest (i1): n2 only, not the article itself.
        assertEquals(listOf("Audio launch set for next month"), texts.filter { it.startsWith("list relatedNewsList") }
            .map { it.removePrefix("list relatedNewsList: ").substringBefore(" |") })
        // The ad view is GONE, not merely INVISIBLE, so it takes no space in the layout.
        assertEquals(View.GONE, news.findViewById<View>(R.id.newsCompletedAdView).visibility)
    }

    @Test
    fun articleFromANotificationIsReadById() {
        val texts = Screens.texts(byId("n2"))
        assertTrue(texts.containsAll(listOf("Audio launch set for next month", "list newsItemList: The songs will be released together.")))
    }

    @Test
    fun aMissingArticleIsRetriedOnceThenBackOpensTheMainScreen() {
        // "missing" has no document in the test data.
        val news = byId("missing")
        // shouldRefresh reads false once the settled activity has given up on the id. MainActivity
        // was then started and this screen finishes.
        assertFalse(news.shouldRefresh)
        assertEquals(MainActivity::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)
        assertTrue(news.isFinishing)
    }

    @Test
    fun bookmarkTogglesAndShareSendsTheArticle() {
        val news = byId("n1")
        val button = news.findViewById<MaterialButton>(R.id.mbBookMark)
        button.performClick()
        assertEquals(listOf("n1"), AppServices.prefs.userBookmarks)
        assertEquals(R.drawable.ic_bookmarked, shadowOf(button.icon).createdFromResId)
        // The first toggle also sets RESULT_OK on the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(news).resultCode)
        button.performClick()
        // A second click removes the id, leaving an empty bookmark list and the plain icon.
        assertEquals(emptyList<String>(), AppServices.prefs.userBookmarks)
        assertEquals(R.drawable.ic_bookmark, shadowOf(button.icon).createdFromResId)

        news.findViewById<View>(R.id.mbShare).performClick()
        // Sharing starts a chooser. The actual send intent is its EXTRA_INTENT, whose text begins
        // with the article title.
        val chooser = shadowOf(news).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Vijay starts shooting his new film"))
    }
}
