package app.topics

import app.ui.AppServices
import b.e.b.b.j.d_2
import b.e.b.b.j.i

/**
 * Removes the topic from the list only after the task succeeds, and then saves the list.
 */
class TopicRemoveListener(
    private val topics: ArrayList<String>,
    private val topicToRemove: String
) : d_2
{
    override fun a(task: i)
    {
        if (task.q())
        {
            // Only the first matching entry is removed; a missing one leaves the list unchanged.
            topics.remove(topicToRemove)
            AppServices.getPrefs().notifyFavouriteTopics = topics
        }
    }
}
