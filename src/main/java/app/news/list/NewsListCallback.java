package app.news.list;

import com.melletix.actor_vijay.ui.newslist.NewsListFragment;

public final class NewsListCallback implements b.e.b.c.b0.e_2.b_2 {
    /**
     * Held for this callback's lifetime, so the fragment stays reachable for as long as the
     * callback is.
     */
    public final NewsListFragment fragment;

    public NewsListCallback(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }
}
