package app.topics;

import android.util.Log;

import b.e.d.v.a0;
import b.e.d.v.m;
import b.e.d.v.q;

/**
 * Calls only onData or onEmpty, and never onTopicsLoaded.
 */
public final class FirestoreListener implements m {
    public final BookmarkCallback listener;

    @Override
    public final void c(Object data, q e) {
        BookmarkCallback callback = listener;
        a0 snapshot = (a0) data;
        // Errors are only logged and the callback hears nothing. Any non-null snapshot goes to
        // onData, even one with no documents.
        if (e != null) {
            Log.w("fireStore", "Listen failed.", e);
        } else if (callback != null) {
            if (snapshot != null) callback.onData();
            else callback.onEmpty();
        }
    }

    public FirestoreListener(BookmarkCallback callback) {
        this.listener = callback;
    }
}
