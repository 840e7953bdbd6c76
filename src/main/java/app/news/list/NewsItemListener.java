package app.news.list;

/**
 * Neither callback takes arguments or returns a result.
 */
public interface NewsItemListener {
    void onRetry();

    void onRefresh();
}
