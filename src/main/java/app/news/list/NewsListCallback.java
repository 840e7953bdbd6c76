/*
 * Labels tabs for TabLayoutMediator, which calls onConfigureTab once per position; each tab's text
 * is the title at that index in the fragment's collection adapter.
 */
package app.news.list;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melletix.actor_vijay.ui.newslist.NewsListFragment;

public final class NewsListCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final NewsListFragment fragment;

    public NewsListCallback(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The title list is read at call time, so it must hold an entry for every tab position.
        tab.setText(fragment.getNewsCollectionAdapter().getTabTitles().get(position));
    }
}
