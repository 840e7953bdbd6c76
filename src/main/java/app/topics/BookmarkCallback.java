package app.topics;

import com.melletix.actor_vijay.data.Topic;

import java.util.List;

/**
 * FirestoreListener calls only onData and onEmpty on this interface.
 */
public interface BookmarkCallback {
    void onTopicsLoaded(List<Topic> topics);
    void onData();
    void onEmpty();
}
