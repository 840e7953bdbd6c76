/*
 * Shows paged News items as trend cards built from the main_trend_adapter layout. Each bound card
 * stores its position in the root view's tag. A tap reads the item back from that tag, stores it
 * in prefs as Gson JSON and opens it through AppHelper. When the paged list changes, items are
 * matched by id and compared with equals.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.News
import com.google.gson.Gson
import app.ui.AppServices
import app.ui.binding.ImageTextBinding
import app.main.NewsItemViewModel
import app.utils.AppHelper
import app.view.setEnabledRecursively

class TrendAdapter(recyclerView: RecyclerView) : PagingDataAdapter<News,
        TrendAdapter.TrendViewHolder>(TrendDiffCallback) {
    private var bookmarkedIds = AppServices.prefs.userBookmarks
    object TrendDiffCallback : DiffUtil.ItemCallback<News>() {
        override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class TrendViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrendViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.main_trend_adapter,
            parent,
            false
        )
        (binding.root as ViewGroup).setEnabledRecursively(false)
        return TrendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrendViewHolder, position: Int) {
        val item = getItem(position)
        item?.apply {
            val binding: ImageTextBinding = holder.binding
            binding.executePendingBindings()
            binding.item = NewsItemViewModel(item)
            // The click handler finds the item through this tag when tapped, rather than using the
            // item captured at bind time.
            binding.root.setTag(position)
            binding.root.setOnClickListener { view ->
                val clickedPosition = view.tag as Int
                // Null for a row not yet loaded, in which case the tap does nothing.
                val news: News? = getItem(clickedPosition)
                news?.apply {
                    AppServices.prefs.newsIntent = Gson().toJson(news)
                    AppHelper.openNewsActivity(view)
                }
            }
        }
    }
}
