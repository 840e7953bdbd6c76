/*
 * Lists topics as rows, each bound through a TopicItemViewModel and given a TopicClickListener
 * that holds this adapter. setTopics replaces the whole content of the constructor's list in place
 * and then redraws every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.main.TopicItemViewModel
import app.ui.binding.TopicAdapterBinding
import app.view.setEnabledRecursively
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.Topic

class TopicAdapter(private val list: ArrayList<Topic>) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>(){
    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding
        binding.run {
            // Runs bindings still pending from the previous item before the new one is assigned.
            executePendingBindings()
        }
        binding.item = TopicItemViewModel(item)
        binding.root.tag = holder
        binding.root.setOnClickListener(TopicClickListener(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        // Right after inflation the root's view tree is passed false through
        // setEnabledRecursively, once per holder rather than on each bind.
        val binding = DataBindingUtil.inflate<TopicAdapterBinding>(LayoutInflater.from(parent.context), R.layout.topic_adapter, parent, false)
        (binding.root as ViewGroup).setEnabledRecursively(false)
        return TopicViewHolder(binding)
    }

    fun setTopics(list : List<Topic>){
        this.list.run {
            // Clear is skipped when the list is already empty, and an empty argument leaves zero
            // rows.
            if (this.isNotEmpty()) {
                this.clear()
            }
            this.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class TopicViewHolder(val binding: TopicAdapterBinding) : RecyclerView.ViewHolder(binding.root)
}
