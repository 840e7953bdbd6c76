package app.topics;

import com.melletix.actor_vijay.data.Topic;

import java.util.List;

/**
 * One callback for topic loads and bookmark or interest updates; every method defaults to doing
 * nothing, so each implementer overrides only the ones it needs. FirestoreListener calls only
 * onData and onEmpty, TopicSearchListener calls onTopicsLoaded, AppHelper.toggleBookmark calls
 * onSuccess and AppHelper.syncUserTopicNames calls onFinished.
 */
public interface BookmarkCallback {
    default void onTopicsLoaded(List<Topic> topics) {}
    default void onData() {}
    default void onEmpty() {}
    default void onStarted() {}
    default void onFinished() {}
    default void onSuccess() {}
    default void onFailure() {}
}
