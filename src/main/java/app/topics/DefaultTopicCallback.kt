/*
 * Forwards each loaded topic list, together with itself, to AppHelper.onTopicsLoaded and ignores
 * the start and finish events.
 */
package app.topics

import app.utils.AppHelper
import com.melletix.actor_vijay.data.Topic

class DefaultTopicCallback : BookmarkCallback
{
    override fun onStarted() {}

    override fun onFinished() {}

    override fun onTopicsLoaded(topicList: List<Topic>)
    {
        AppHelper.onTopicsLoaded(this, topicList)
    }
}
