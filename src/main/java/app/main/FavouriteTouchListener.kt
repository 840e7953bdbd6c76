/*
 * Tracks touches on the favourites area. The flag is true only on ACTION_UP, so pull-to-refresh
 * stays off while a touch there is in progress.
 */
package app.main

import android.view.MotionEvent
import android.view.View
import app.ui.binding.MainFragmentBinding
import com.melletix.actor_vijay.ui.main.MainFragment

class FavouriteTouchListener(
    private val fragment: MainFragment,
    private val binding: MainFragmentBinding
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        fragment.favouritesVisible = event.action == MotionEvent.ACTION_UP
        // Pull-to-refresh only when every scrollable section is at its top
        binding.swipeRefresh.isEnabled = fragment.latestVisible &&
                fragment.favouritesVisible && fragment.trendingVisible
        // Returning false leaves the event unconsumed, so the view still handles it as usual.
        return false
    }
}
