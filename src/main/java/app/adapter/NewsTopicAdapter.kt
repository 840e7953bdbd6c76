/*
 * Binds a list of topics into chip rows. Each Topic is wrapped in a TopicItemViewModel, and each
 * row gets a TopicTextClickListener that holds this adapter.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.main.TopicItemViewModel
import app.ui.binding.ChipBinding
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.Topic

class NewsTopicAdapter(private val list: ArrayList<Topic>, val activity: Activity) : RecyclerView.Adapter<NewsTopicAdapter.NewsTopicViewHolder>(){
    override fun onBindViewHolder(holder: NewsTopicViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding
        binding.run {
            // Flushes bindings still pending from the holder's previous item before the new view
            // model is assigned.
            executePendingBindings()
        }
        binding.chipItem = TopicItemViewModel(item)
        // The tag lets a click listener get this holder back from the clicked view.
        binding.root.tag = holder
        binding.root.setOnClickListener(TopicTextClickListener(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsTopicViewHolder {

        val binding = DataBindingUtil.inflate<ChipBinding>(LayoutInflater.from(parent.context), R.layout.news_topic_adapter, parent, false)
        return NewsTopicViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Reads the constructor list directly, so the row count is that list's current size.
        return list.size
    }

    inner class NewsTopicViewHolder(val binding: ChipBinding) : RecyclerView.ViewHolder(binding.root)

}
