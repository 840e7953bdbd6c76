/*
 * Tracks whether the app bar is fully expanded, then works out again whether pull-to-refresh is
 * allowed from the fragment's three visibility flags.
 */
package app.main

import com.melletix.actor_vijay.ui.main.MainFragment
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val fragment: MainFragment) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means fully expanded, and any collapse gives a negative offset, which
        // turns refresh off.
        fragment.trendingVisible = verticalOffset == 0
        fragment.binding.swipeRefresh.isEnabled = fragment.latestVisible &&
                fragment.favouritesVisible && fragment.trendingVisible
    }
}
