/*
 * On a successful task, appends name to the caller's topics list and saves the whole list to
 * prefs.notifyFavouriteTopics. A failed task changes nothing, and a name already in the list is
 * added a second time.
 */
package app.topics

import app.ui.AppServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TopicAddListener(
    private val topics: ArrayList<String>,
    private val name: String
) : OnCompleteListener<Void>
{
    override fun onComplete(task: Task<Void>)
    {
        if (task.isSuccessful)
        {
            topics.add(name)
            AppServices.prefs.notifyFavouriteTopics = topics
        }
    }
}
