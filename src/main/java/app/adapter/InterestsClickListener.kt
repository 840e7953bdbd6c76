/*
 * Toggles the clicked topic in the adapter's selectedTopics and redraws only that row; the row
 * view's tag must hold its InterestViewHolder.
 */
package app.adapter

import android.view.View

class InterestsClickListener(private val adapter: InterestsAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        // Set before the toggle, so it is set even when the click removes a topic.
        adapter.selectionMade = true
        val holder = view.tag as InterestsAdapter.InterestViewHolder
        val topic = holder.binding.topicItem!!.topic
        if(adapter.selectedTopics.contains(topic)){
            adapter.selectedTopics.remove(topic)
        }else{
            adapter.selectedTopics.add(topic)
        }
        val changedIndex = holder.bindingAdapterPosition


        adapter.notifyItemChanged(changedIndex)

    }
}
