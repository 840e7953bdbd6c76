/*
 * A Runnable that selects the second tab, at index one, of the fragment's tab layout; a missing
 * tab is skipped.
 */
package app.news.list

import android.view.View
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.ui.newslist.NewsListFragment
import com.google.android.material.tabs.TabLayout

class SelectTabOneTask(private val fragment: NewsListFragment) : Runnable {
    override fun run() {
        (fragment.view?.findViewById<View>(R.id.tabLayout) as TabLayout).getTabAt(1)?.select()
    }
}
