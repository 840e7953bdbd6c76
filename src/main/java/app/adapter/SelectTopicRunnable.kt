/*
 * Collapses a topic row that NavInterestsClickListener expanded, then asks the hosting
 * MainActivity to select that topic by its langName.
 */
package app.adapter

import android.view.View
import app.topic.TopicItem
import com.melletix.actor_vijay.MainActivity

class SelectTopicRunnable(private val item: TopicItem,
                          private val holder: TopicsAdapter.TopicViewHolder,
                          private val view: View) : Runnable {

    override fun run() {
        // The view's context must be a MainActivity, or the cast at the end throws.
        item.isExpanded = false

        holder.binding.item = item
        holder.binding.run {
            executePendingBindings()
        }

        (view.context as MainActivity).selectTopic(holder.binding.item!!.langName, true)
    }
}
