package app.topics;

import android.util.Log;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Calls only onData or onEmpty, and never onTopicsLoaded.
 */
public final class FirestoreListener implements EventListener<QuerySnapshot> {
    public final BookmarkCallback listener;

    @Override
    public final void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException e) {
        // Errors are only logged and the callback hears nothing. A snapshot with documents goes
        // to onData; a missing or empty one to onEmpty.
        if (e != null) {
            Log.w("fireStore", "Listen failed.", e);
        } else if (listener != null) {
            if (snapshot != null && !snapshot.isEmpty()) listener.onData();
            else listener.onEmpty();
        }
    }

    public FirestoreListener(BookmarkCallback callback) {
        this.listener = callback;
    }
}
