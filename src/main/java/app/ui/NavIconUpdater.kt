/*
 * Swaps the mbMenu button icon between the round launcher icon on top-level screens and a back
 * arrow elsewhere.
 */
package app.ui

import androidx.core.content.ContextCompat
import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.R
import com.google.android.material.button.MaterialButton

class NavIconUpdater(private val activity: MainActivity): Runnable {
    override fun run() {
        // isTopLevel is read each time this runs, not at construction.
        val iconId = if(activity.isTopLevel) Pair(R.id.mbMenu, R.mipmap.ic_launcher_round)
        else Pair(R.id.mbMenu, R.drawable.ic_back_arrow)
        activity.findViewById<MaterialButton>(iconId.first).icon =
            ContextCompat.getDrawable(activity, iconId.second)
    }
}
