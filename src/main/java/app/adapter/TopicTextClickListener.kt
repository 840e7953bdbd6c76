/*
 * Clicking a topic chip starts the topic-based news activity for a result, passing the topic from
 * the tagged view holder under the intentExtraTopics key with request code 100.
 */
package app.adapter

import android.content.Intent
import android.view.View
import com.melletix.actor_vijay.NewsTopicBasedActivity

class TopicTextClickListener(val owner: NewsTopicAdapter) : View.OnClickListener {
      override fun onClick(v: View) {
         (v.tag as NewsTopicAdapter.NewsTopicViewHolder).binding.chipItem!!.topic.let { topic ->
            val intent = Intent(owner.activity, NewsTopicBasedActivity::class.java)
            intent.putExtra("intentExtraTopics", topic)
            owner.activity.startActivityForResult(
               intent,
               100
            )
         }
      }
   }
