package app.news.activity;

import com.melletix.actor_vijay.ui.news.NewsActivity;

public final class NewsEventHandler implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    /**
     * The handler holds no state, so one shared instance serves every caller.
     */
    public static final NewsEventHandler INSTANCE;

    static {
        INSTANCE = new NewsEventHandler();
    }

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        // Only reads a static field of NewsActivity; the value is not used.
        int marker = NewsActivity.classInitMarker;
    }
}
