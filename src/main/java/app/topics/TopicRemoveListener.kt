/*
 * On a successful task, removes the first occurrence of topicToRemove from the caller's list and
 * saves that list to prefs.notifyFavouriteTopics. If the topic is absent, the unchanged list is
 * still saved, and a failed task changes nothing.
 */
package app.topics

import app.ui.AppServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TopicRemoveListener(
    private val topics: ArrayList<String>,
    private val topicToRemove: String
) : OnCompleteListener<Void>
{
    override fun onComplete(task: Task<Void>)
    {
        if (task.isSuccessful)
        {
            topics.remove(topicToRemove)
            AppServices.prefs.notifyFavouriteTopics = topics
        }
    }
}
