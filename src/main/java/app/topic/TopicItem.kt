/*
 * View model that holds a Topic with changeable selection and expansion flags, and reads langName
 * and profilePic once at construction.
 */
package app.topic

import com.melletix.actor_vijay.data.Topic
import androidx.lifecycle.ViewModel

class TopicItem(val topic: Topic) : ViewModel() {
    var isSelected = false
    var isExpanded = false
    val langName = topic.langName
    val profilePic = topic.profilePic
}
