/*
 * Pages News items into list rows, puts a native ad slot into every fifth row after the first, and
 * sends row clicks back to onItemClick. DiffUtil treats items with the same id as the same item
 * and redraws a row when the items are not equal. Each clickable view's tag holds the adapter
 * position, so onItemClick can fetch the item. Opening an item stores it in prefs first. Toggling
 * a bookmark disables the button until the toggle succeeds, then refreshes the row.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppServices
import app.ui.binding.NewsItemBinding
import app.news.list.NewsItemListener
import app.main.NewsItemViewModel
import app.topics.BookmarkCallback
import app.utils.AppHelper
import app.view.setEnabledRecursively
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.data.Topic
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson

class NewsAdapter(recyclerView: RecyclerView, listener: NewsItemListener) : PagingDataAdapter<News, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<News>() {
    override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
        return oldItem == newItem
    }

}) {
    // Set in onCreateViewHolder; reading it before the first row view is created throws.
    lateinit var context: Context

    private val newsListener = listener
    // Makes onItemsShown fire only on the first bind of this adapter.
    private var adsStarted = false

    init {
        // reads the stored bookmarks once when the adapter is created
        AppServices.prefs.userBookmarks
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as NewsViewHolder).binding

        //ad
        val adRootView = binding.adRootView
        if (adsStarted == false) {
            newsListener.onItemsShown()
            adsStarted = true
        }
        // The ad slot is shown at every fifth position except the first: 5, 10 and 15 show it,
        // while 0 to 4 and 6 to 9 hide it. Recycled rows need the else branch to hide a slot they
        // still carry.
        if (position % 5 == 0 && position != 0) {
            adRootView.visibility = View.VISIBLE
            // The ad is inflated and requested once per row view, so a recycled view that lands on
            // another fifth position keeps the ad it already has.
            if (adRootView.childCount == 0) {
                val adLayoutInflater = LayoutInflater.from(adRootView.context)
                val adView = adLayoutInflater.inflate(R.layout.news_list_item_medium_adview, adRootView, false)
                adRootView.addView(adView, 0)

                // google ads
                val adNativeView = adView.findViewById<NativeAdView>(R.id.nativeAdView)
                val builder = AdLoader.Builder(adRootView.context, adRootView.context.getString(R.string.adMobNativeTidingsBigList))
                    builder.forNativeAd { nativeAd ->
                        NativeAdLoadedListener(this@NewsAdapter, adNativeView).onNativeAdLoaded(nativeAd)
                    }

                builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the failure by logging, altering the UI, and so on.
                        System.out.println(adError)

                        // Only the native ad view is hidden; adRootView stays visible.
                        adNativeView.visibility = View.GONE
                    }
                }).build().loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())
            }
        } else adRootView.visibility = View.GONE

        // getItem returns null for a placeholder that is not yet loaded, which leaves that row's
        // earlier binding in place.
        val newsItem = getItem(position)
        newsItem?.let { news ->
            binding.apply {
                executePendingBindings()
                this.newsItem = NewsItemViewModel(news)
                // Both clickable views carry the position from bind time, and onItemClick reads it
                // back.
                contentRootView.tag = position
                newsActionButton.tag = position
                newsActionButton.setOnClickListener(OwnerClickListener(this@NewsAdapter))
                contentRootView.setOnClickListener(OwnerClickListener(this@NewsAdapter))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: NewsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.news_list_item_medium, parent, false)

        this.context = parent.context

        (binding.root as ViewGroup).setEnabledRecursively(false)

        return NewsViewHolder(binding)
    }

    inner class NewsViewHolder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    // The clicked view's tag must be an Int position; any other tag makes the cast throw.
    fun onItemClick(view: View) {
        val newsPosition = view.tag as Int
        val news = getItem(newsPosition)

        when (view.id) {
            R.id.contentRootView, R.id.newsActionButton -> {
                news?.let {
                    // The item is saved to prefs as JSON before the news screen is opened.
                    AppServices.prefs.newsIntent = Gson().toJson(news)
                    AppHelper.openNewsActivity(view)
                }
            }
            R.id.mbBookMark -> {
                news?.let {
                    // The button stays disabled and dimmed while the toggle runs; onFailure does
                    // nothing, so a failed toggle leaves it that way.
                    view.isEnabled = false
                    view.alpha = 0.3f
                    AppHelper.toggleBookmark(it.id, object : BookmarkCallback {
                        override fun onFailure() {}

                        override fun onSuccess() {
                            val bookmarks = AppServices.prefs.userBookmarks
                            AppServices.prefs.recentBookmarkedNewsId = it.id
                            view.isEnabled = true
                            view.alpha = 1f
                            // Rebinds the row at the position that was read when the click
                            // happened.
                            notifyItemChanged(newsPosition)
                            newsListener.onBookmarkChanged()
                        }

                        override fun onTopicsLoaded(list: List<Topic>) {
                            AppHelper.onTopicsLoaded(this, list)
                        }
                    })
                }
            }
        }
    }
}
