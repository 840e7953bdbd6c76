/*
 * Shows Firestore query results as topic rows the user can select, keeping the picks in
 * selectedTopics. Each row builds a Topic from its snapshot, takes the document id as its id, and
 * is expanded when selected. When no interests are stored and no selection has been made yet, a
 * topic's initialSelection flag decides this instead and also adds that topic to selectedTopics.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppServices
import app.ui.binding.TopicBinding
import app.topic.TopicItem
import app.topics.FirestoreListAdapter
import app.view.setEnabledRecursively
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.Topic
import com.google.firebase.firestore.Query

class InterestsAdapter(query: Query) : FirestoreListAdapter<RecyclerView.ViewHolder>(query) {

    /**
     * Starts from the stored interests, and binding may add topics to it.
     */
    val selectedTopics: ArrayList<Topic> = AppServices.prefs.userInterests

    /**
     * Read once at construction, so later changes to the stored interests do not change which rule
     * onBindViewHolder uses.
     */
    val hasTopics = AppServices.prefs.userInterests.isNotEmpty()

    var selectionMade = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TopicBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.interests_adapter, parent, false)
        (binding.root as ViewGroup).setEnabledRecursively(true)

        return InterestViewHolder(binding)
    }

    inner class InterestViewHolder(val binding: TopicBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as InterestViewHolder).binding

        // toObject can return null, in which case this row keeps whatever it showed before.
        val topic = getSnapshot(position).toObject(Topic::class.java)
        topic?.id = getSnapshot(position).id

        topic?.let {
            binding.apply {
                topicItem = TopicItem(it)
                holder.itemView.tag = holder
                if (!hasTopics && !selectionMade) {
                    topicItem!!.isExpanded = it.initialSelection
                    if (it.initialSelection && !selectedTopics.contains(it)) selectedTopics.add(it)
                } else {
                    topicItem!!.isExpanded = selectedTopics.contains(it)
                }
                executePendingBindings()
            }

            binding.root.setOnClickListener(InterestsClickListener(this))
        }
    }
}
