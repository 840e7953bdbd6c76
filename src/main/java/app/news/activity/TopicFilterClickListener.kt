/*
 * On click, opens the topic-based news screen for the current news item's topics, passing them as
 * a string list extra and waiting for a result under request code 100.
 */
package app.news.activity

import android.content.Intent
import android.view.View
import com.melletix.actor_vijay.NewsTopicBasedActivity
import com.melletix.actor_vijay.ui.news.NewsActivity

class TopicFilterClickListener(private val activity: NewsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.apply {
            val topics = news.topicsQuery
            val intent = Intent(this, NewsTopicBasedActivity::class.java)
            intent.putStringArrayListExtra("intentExtraMultiTopics", topics)
            startActivityForResult(intent, 100)
        }
    }

}
