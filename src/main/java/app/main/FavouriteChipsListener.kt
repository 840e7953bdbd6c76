/*
 * Rebuilds the favourite-topic chip row from a Firestore query result. Each document is parsed
 * into a Topic and the old chips are removed. Then one chip is inflated per topic, with its
 * langName as text, the Topic as tag, a click listener that selects it, and an icon that Glide
 * loads later.
 */
package app.main

import android.view.View
import android.view.ViewGroup
import app.topics.TopicConverter
import app.utils.AppHelper
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.Topic
import com.melletix.actor_vijay.ui.main.MainFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class FavouriteChipsListener(
    private val fragment: MainFragment
) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(result: QuerySnapshot) {
        // The callback may arrive after the fragment is detached or its view is destroyed, so both
        // cases return before any view is touched.
        if (!fragment.isAdded) return
        fragment.view?.findViewById<ViewGroup>(R.id.favouriteChipList) ?: return
        val converter = TopicConverter(Topic::class.java)
        val topics = result.documents.map { AppHelper.parseTopic(converter, it) }
        fragment.view?.findViewById<ChipGroup>(R.id.favouriteChipList)!!.removeAllViews()
        for (topic in topics) {
            val inflater = fragment.layoutInflater
            // With attachToRoot false the chip gets the group's layout params but is added only by
            // the addView below.
            val newChip =
                inflater.inflate(R.layout.chip_view, fragment.view?.findViewById(R.id.favouriteChipList), false) as Chip
            newChip.text = topic.langName
            newChip.tag = topic
            newChip.id = View.generateViewId()
            newChip.setOnClickListener(ChipClickListener(topic, newChip))
            val requestBuilder = Glide.with(fragment.requireContext()).load(topic.profilePic)
            requestBuilder.into(
                ChipIconTarget(newChip)
            )
            fragment.view?.findViewById<ChipGroup>(R.id.favouriteChipList)!!.addView(newChip)
        }
    }
}
