package app.topics

import app.ui.AppServices
import b.e.b.b.j.d_2
import b.e.b.b.j.i

/**
 * Adds the name only on success, and does not check for an entry that is already there.
 */
class TopicAddListener(
    private val topics: ArrayList<String>,
    private val name: String
) : d_2
{
    override fun a(task: i)
    {
        if (task.q())
        {
            topics.add(name)
            AppServices.getPrefs().notifyFavouriteTopics = topics
        }
    }
}
