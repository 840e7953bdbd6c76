/*
 * Lists navigation topics from a list that may hold nulls. A null entry gets a hidden row bound to
 * an empty Topic, so the item binding is never null. Each row's tag holds its holder, and clicks
 * go to NavInterestsClickListener along with the adapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NavInterestsBinding
import app.topic.TopicItem
import app.view.setEnabledRecursively
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.Topic

class TopicsAdapter(val topics: ArrayList<Topic?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: NavInterestsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.nav_item_interests, parent, false)
        (binding.root as ViewGroup).setEnabledRecursively(true)

        return TopicViewHolder(binding)
    }

    inner class TopicViewHolder(val binding: NavInterestsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as TopicViewHolder).binding
        val topic = topics[position]

        binding.apply {
            executePendingBindings()

            if (topic != null) {
                container.visibility = View.VISIBLE
                this.item = TopicItem(topic)
                // Only a topic named Trending is marked selected here, and a new TopicItem is made
                // on every bind.
                if (topic.name == "Trending") binding.item!!.isSelected = true
            } else {
                container.visibility = View.GONE
                this.item = TopicItem(Topic())
            }

            holder.itemView.tag = holder
        }

        binding.root.setOnClickListener(NavInterestsClickListener(this))
    }

    override fun getItemCount() = topics.size
}
