/*
 * Shows a paged list of News cards, with a native ad slot on some rows, and sends taps on a card
 * to one handler. onBindViewHolder fills the binding, writes the row's position into each
 * clickable view's tag and points all four click listeners at onViewClicked, which reads the tag
 * back to find the item. Opening a story stores it as Gson JSON in prefs before AppHelper opens
 * it, and bookmark toggles go through AppHelper with a callback. Bookmarked ids are cached in
 * bookmarkedIds and must be reloaded from prefs before a redraw can show a change.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melletix.actor_vijay.NewsTopicBasedActivity
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.data.Topic
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import app.topics.BookmarkCallback
import app.ui.AppServices
import app.ui.binding.NewsCardBinding
import app.utils.AppHelper
import app.view.setEnabledRecursively
import app.main.NewsItemViewModel
import app.news.list.NewsItemListener

class NewsListAdapter(val recyclerView: RecyclerView, val listener: NewsItemListener) : PagingDataAdapter<News, NewsListAdapter.NewsViewHolder>(
    NewsDiffCallback) {

    /**
     * Position of the last card opened, kept so refreshBookmarks can redraw just that row; -1
     * means none yet, and nothing is redrawn.
     */
    private var lastClickedPosition = -1
    /**
     * Assigned from the parent in onCreateViewHolder, so reading it before the first view holder
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Bound rows check this set rather than prefs, so it goes stale until it is reassigned.
     */
    var bookmarkedIds = AppServices.prefs.userBookmarks

    fun onViewClicked(v: View) {
        // The tag holds the position written in onBindViewHolder; a view without an Int tag fails
        // this cast.
        val position = v.tag as Int
        // getItem can return null for a row not yet loaded, and every branch below then does
        // nothing.
        val newsItem: News? = getItem(position)
        when (v.id) {
            R.id.contentRootView -> {
                newsItem?.apply {
                    lastClickedPosition = position
                    // The item reaches the news screen as JSON in prefs, not as an Intent extra.
                    AppServices.prefs.newsIntent = Gson().toJson(newsItem)
                    AppHelper.openNewsActivity(v)
                }
            }

            R.id.mbBookMark -> {
                newsItem?.apply {
                    // Disabling and dimming the button to 30% blocks repeat taps while the toggle
                    // is pending; onSuccess restores both.
                    v.isEnabled = false
                    v.alpha = 0.3f
                    AppHelper.toggleBookmark(newsItem.id, object : BookmarkCallback {
                        override fun onFailure() {
                        }

                        override fun onSuccess() {
                            // Reloads the cache first so the redraw below shows the new state.
                            bookmarkedIds = AppServices.prefs.userBookmarks
                            AppServices.prefs.recentBookmarkedNewsId = this@apply.id
                            v.isEnabled = true
                            v.alpha = 1f
                            // Redraws only the tapped row, whose bookmarked flag is recomputed
                            // from bookmarkedIds in onBindViewHolder.
                            notifyItemChanged(position)
                            listener.onBookmarkChanged()
                        }

                        override fun onTopicsLoaded(list: List<Topic>) {
                            // Here this is the callback object, not the News item.
                            AppHelper.onTopicsLoaded(this, list)
                        }
                    })
                }
            }

            R.id.mbInterestIcon -> {
                newsItem?.apply {
                    // Needs the list to sit in an Activity context or the cast fails; the result
                    // comes back to that Activity with request code 100.
                    val context = recyclerView.context as Activity
                    val intent = Intent(context, NewsTopicBasedActivity::class.java)
                    intent.putStringArrayListExtra("intentExtraMultiTopics", this.topicsQuery)
                    intent.putExtra("intentExtraIsInterest", true)
                    context.startActivityForResult(intent, 100)
                }
            }
        }
    }

    object NewsDiffCallback : DiffUtil.ItemCallback<News>() {
        override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
            // Rows match by id, so an updated copy of a story keeps its row.
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsViewHolder {
        val binding = DataBindingUtil.inflate<NewsCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.news_list_item_small,
            parent,
            false
        )
        context = parent.context
        (binding.root as ViewGroup).setEnabledRecursively(false)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val binding = holder.binding
        val adHost = binding.adRootView
        // Every fourth item (except the first) carries a native ad slot.
        if (position != 0 && position % 4 == 0) {
            adHost.isVisible = true
            // Only inflate an ad if nothing has already been inflated.
            if (adHost.childCount == 0) {
                // Once this view is added, childCount stays nonzero, so a recycled holder keeps
                // this view and its ad instead of requesting another.
                val adView =
                    LayoutInflater.from(adHost.context).inflate(R.layout.news_list_item_small_adview, adHost, false)
                adHost.addView(adView, 0)
                val nativeAdView = adView.findViewById<NativeAdView>(R.id.nativeAdView)

                val builder = AdLoader.Builder(adHost.context, adHost.context.getString(R.string.adMobNativeTidingsList)).forNativeAd(NativeAdBinder(this, nativeAdView, adView))
                // On failure, the listener hides only the NativeAdView; adHost itself stays
                // visible.
                builder.withAdListener(NewsListAdErrorListener(nativeAdView))
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())
            }
        } else {
            // A recycled holder that once showed an ad keeps its inflated child, just hidden.
            adHost.isVisible = false
        }

        val newsItem = getItem(position)
        newsItem?.apply {
            binding.executePendingBindings()
            binding.newsItem = NewsItemViewModel(newsItem)
            // Takes at most two topic names: topics A, B and C give "A, B", and no topics give an
            // empty string.
            binding.subtitle = this.topics.map { it.langName }.take(2).joinToString(", ").trim()
            binding.bookmarked = bookmarkedIds.contains(newsItem.id)
            binding.contentRootView.tag = position
            binding.newsActionButton.tag = position
            binding.subtitleChip.tag = position
            binding.bookmarkButton.tag = position
            // All four views share onViewClicked, which picks its branch by the view's id.
            binding.contentRootView.setOnClickListener({ onViewClicked(it) })
            binding.subtitleChip.setOnClickListener({ onViewClicked(it) })
            binding.newsActionButton.setOnClickListener({ onViewClicked(it) })
            binding.bookmarkButton.setOnClickListener({ onViewClicked(it) })
        }
    }

    inner class NewsViewHolder(val binding: NewsCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Reloads ids from prefs and redraws only the last opened card; other rows keep their old
     * bookmark state until rebound.
     */
    fun refreshBookmarks() {
        bookmarkedIds = AppServices.prefs.userBookmarks
        if (lastClickedPosition >= 0) {
            notifyItemChanged(lastClickedPosition)
        }
    }
}
