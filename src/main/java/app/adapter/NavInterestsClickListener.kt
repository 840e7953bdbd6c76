/*
 * Expands the tapped topic row at once, then 100 ms later hands the row to SelectTopicRunnable on
 * the main thread.
 */
package app.adapter

import android.os.Handler
import android.os.Looper
import android.view.View

class NavInterestsClickListener(private val adapter: TopicsAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        val holder = view.tag as TopicsAdapter.TopicViewHolder
        val topicItem = holder.binding.item!!
        topicItem.isExpanded = true
        holder.binding.item = topicItem
        holder.binding.run {
            // Draws the expanded state now rather than on the next frame.
            executePendingBindings()
        }
        Handler(Looper.getMainLooper()).postDelayed(SelectTopicRunnable(topicItem, holder, view), 100L)
    }
}
