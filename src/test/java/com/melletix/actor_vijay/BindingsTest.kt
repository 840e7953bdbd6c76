/*
 * Robolectric tests that inflate each layout through DataBindingUtil, using a real activity's
 * inflater and a FrameLayout parent. They check which binding class each layout yields and what
 * the bound views show after executePendingBindings. setUp runs TestSetup.start before building
 * the activity, and every test inflates fresh bindings, so no binding state carries from one test
 * to the next.
 */
package com.melletix.actor_vijay

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.main.NewsItemViewModel
import app.main.TopicItemViewModel
import app.topic.TopicItem
import app.ui.binding.*
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.data.Topic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each layout inflates through the mapper to its binding, and bound values show. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var parent: FrameLayout

    @Before
    fun setUp() {
        TestSetup.start()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        parent = FrameLayout(activity)
    }

    /**
     * The parent only supplies layout params, since the view is not attached to it. The result is
     * cast to whatever T the caller asks for, so a wrong T fails where the binding is first used
     * as that type.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(activity.layoutInflater, layout, parent, false)

    @Test
    fun everyBoundLayoutInflatesToItsBinding() {
        // Some entries expect an Impl subclass and others the plain binding class, so the test
        // fixes the exact concrete class the mapper returns for each layout.
        val layouts = mapOf(
            R.layout.gallery_adapter to CardBinding::class, R.layout.interests_adapter to TopicBindingImpl::class,
            R.layout.item_network_state to ErrorRetryBindingImpl::class, R.layout.main_activity to NavDrawerBinding::class,
            R.layout.main_fragment to MainFragmentBindingImpl::class, R.layout.main_trend_adapter to ImageTextBindingImpl::class,
            R.layout.my_interests_adapter to IconItemBindingImpl::class, R.layout.my_interests_add to IconBindingImpl::class,
            R.layout.nav_item_information to ColoredItemBinding::class, R.layout.nav_item_interests to NavInterestsBindingImpl::class,
            R.layout.news_activity to NewsDetailBinding::class, R.layout.news_adview to CardImageBindingImpl::class,
            R.layout.news_image to CardUrlBindingImpl::class, R.layout.news_list_item_medium to NewsItemBindingImpl::class,
            R.layout.news_list_item_small to NewsCardBindingImpl::class, R.layout.news_list_sub_fragment to NewsListBindingImpl::class,
            R.layout.news_text to TextItemBindingImpl::class, R.layout.news_text_title to CaptionBindingImpl::class,
            R.layout.news_topic_adapter to ChipBindingImpl::class,
            R.layout.search_news_list_fragment_ to NewsFragmentBindingImpl::class, R.layout.topic_adapter to TopicAdapterBindingImpl::class)
        for ((layout, bindingClass) in layouts) {
            val binding = inflate<ViewDataBinding>(layout)
            // The check is exact class equality rather than an instanceof test, so a subclass also
            // fails. The resource entry name in the message identifies which layout broke.
            assertEquals(activity.resources.getResourceEntryName(layout), bindingClass.java, binding.javaClass)
            // Every binding expression runs once with all variables unset, so any expression that
            // throws on null variables fails the test.
            binding.executePendingBindings()
        }
    }

    @Test
    fun newsCardShowsTitleBookmarkAndHidesAnEmptyChip() {
        val card = inflate<NewsCardBinding>(R.layout.news_list_item_small)
        // The padded title is expected back trimmed, so the binding trims the title text.
        card.newsItem = NewsItemViewModel(News(title = " Vijay starts shooting ", description = "Cinema"))
        card.bookmarked = true
        // A null subtitle must hide the chip. The second pass sets a non-null subtitle and expects
        // the chip to become visible with that exact text.
        card.subtitle = null
        card.executePendingBindings()
        assertEquals("Vijay starts shooting", card.newsCardTitle.text.toString())
        // shadowOf on the drawable gives the resource id it was created from, which is how the
        // test tells the two bookmark icons apart.
        assertEquals(R.drawable.ic_bookmarked, shadowOf(card.bookmarkButton.icon).createdFromResId)
        assertEquals(View.GONE, card.subtitleChip.visibility)

        // Both variables change and the bindings run again, which checks that the views update in
        // place and not only on the first bind.
        card.bookmarked = false
        card.subtitle = "Cinema, Music"
        card.executePendingBindings()
        assertEquals(R.drawable.ic_bookmark, shadowOf(card.bookmarkButton.icon).createdFromResId)
        assertEquals(View.VISIBLE, card.subtitleChip.visibility)
        assertEquals("Cinema, Music", card.subtitleChip.text.toString())
    }

    @Test
    fun listRowsShowTheirItems() {
        val news = NewsItemViewModel(News(title = "Audio launch", description = "Music desk"))
        // Name, langName and type hold different strings, so each view's text shows which Topic
        // field it reads.
        val topic = Topic(name = "Cinema", langName = "Cinema ta", type = "Film")
        val trend = inflate<ImageTextBinding>(R.layout.main_trend_adapter).apply { item = news }
        val related = inflate<NewsItemBinding>(R.layout.news_list_item_medium).apply { newsItem = news }
        val chip = inflate<ChipBinding>(R.layout.news_topic_adapter).apply { chipItem = TopicItemViewModel(topic) }
        val found = inflate<TopicAdapterBinding>(R.layout.topic_adapter).apply { item = TopicItemViewModel(topic) }
        val interest = inflate<TopicBinding>(R.layout.interests_adapter)
            .apply { topicItem = TopicItem(topic).apply { isExpanded = true } }
        val navRow = inflate<NavInterestsBinding>(R.layout.nav_item_interests)
            .apply { item = TopicItem(topic).apply { isSelected = true } }
        val text = inflate<TextItemBinding>(R.layout.news_text).apply { this.text = "Body" }
        listOf(trend, related, chip, found, interest, navRow, text).forEach { it.executePendingBindings() }

        // The trend title and related title both show the news title, and the source view shows
        // the description. The chip, interest and nav rows show langName, while the search row
        // shows name and then type.
        assertEquals(listOf("Audio launch", "Audio launch", "Music desk", "Cinema ta", "Cinema", "Film", "Cinema ta", "Cinema ta", "Body"),
            listOf(trend.titleView, related.newsTitle, related.newsSource, chip.chipView, found.titleView, found.subtitleView,
                interest.titleView, navRow.title, text.textView).map { it.text.toString() })
        // An expanded TopicItem colours its title with colorAccent.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), interest.titleView.currentTextColor)
        // A selected nav row shows its badge.
        assertTrue(navRow.badge.visibility == View.VISIBLE)
    }
}
