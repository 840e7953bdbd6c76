/*
 * Handles clicks on a topic chip by asking the hosting MainActivity to select that topic by its
 * langName.
 */
package app.main

import android.view.View
import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.data.Topic
import com.google.android.material.chip.Chip

class ChipClickListener(
    private val topic: Topic,
    private val chip: Chip
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast throws if the chip's context is not the MainActivity itself.
        val langName = topic.langName
        (chip.context as MainActivity).selectTopic(langName, ignoreState = false)
    }
}
