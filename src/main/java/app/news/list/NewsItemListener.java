package app.news.list;

/**
 * Neither callback takes arguments or returns a result. The news adapters call onItemsShown when
 * they first bind a row and onBookmarkChanged after a bookmark toggle.
 */
public interface NewsItemListener {
    default void onRetry() {}

    default void onRefresh() {}

    default void onItemsShown() {}

    default void onBookmarkChanged() {}
}
