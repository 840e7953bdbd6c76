/*
 * Gives the news topic screen the same focus highlight: the searchBar card gets a hint-coloured
 * stroke on focus and a transparent one on blur.
 */
package app.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.melletix.actor_vijay.NewsTopicBasedActivity
import com.melletix.actor_vijay.R
import com.google.android.material.card.MaterialCardView

class NewsSearchFocusListener(private val activity:NewsTopicBasedActivity): View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Fetched on each change, so this activity's layout must contain searchBar.
        val view = activity.findViewById<MaterialCardView>(R.id.searchBar)
        val color = if(hasFocus) R.color.colorTextHint else android.R.color.transparent
        view.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(activity,color)))
    }
}
