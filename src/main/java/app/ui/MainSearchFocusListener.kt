/*
 * Outlines the searchBar card with the hint colour while the watched view has focus, and makes the
 * stroke transparent when focus leaves.
 */
package app.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.R
import com.google.android.material.card.MaterialCardView

class MainSearchFocusListener(private val activity: MainActivity): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Looked up on every change; the passed view is not used.
        val view:MaterialCardView = activity.findViewById(R.id.searchBar)
        val color = if(hasFocus) R.color.colorTextHint else android.R.color.transparent
        view.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(activity,color)))
    }
}
