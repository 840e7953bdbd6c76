package app.news.activity;

import com.melletix.actor_vijay.ui.news.NewsActivity;

public final class NewsEventHandler implements b.e.b.b.a.u.c_2 {
    /**
     * The handler holds no state, so one shared instance serves every caller.
     */
    public static final NewsEventHandler INSTANCE;

    static {
        INSTANCE = new NewsEventHandler();
    }

    @Override
    public final void a(b.e.b.b.a.u.b_2 status) {
        // Only reads a static field of NewsActivity; the value is not used.
        int unused = NewsActivity.B;
    }
}
