/*
 * Exposes one Topic's display fields for a list row, with the Topic itself also public.
 */
package app.main

import com.melletix.actor_vijay.data.Topic
import androidx.lifecycle.ViewModel

class TopicItemViewModel(val topic: Topic) : ViewModel() {

    val name = topic.name
    val langName = topic.langName
    val profilePic = topic.profilePic
    val type = topic.type
    private val id = topic.id

}
