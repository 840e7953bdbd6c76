/*
 * Keeps RecyclerView rows in step with a Firestore query. startListening registers this adapter as
 * the query's snapshot listener, and onEvent replays each snapshot's document changes onto items
 * with the matching notify call. stopListening detaches the listener and empties the list.
 * Subclasses bind their rows through getSnapshot.
 */
package app.topics;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A {@link RecyclerView} adapter whose items are kept in sync with Firestore query snapshots.
 */
public abstract class FirestoreListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements EventListener<QuerySnapshot> {

    /**
     * Mirrors the query's current result order, and its positions are the adapter positions.
     */
    public ArrayList<DocumentSnapshot> items = new ArrayList<>();
    public Query query;
    /**
     * Non-null only while listening, which guards against registering a second listener.
     */
    public ListenerRegistration registration;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException e) {
        // On error the rows stay as they were and nothing is notified.
        if (e != null) {
            Log.w("Firestore Adapter", "onEvent:error", e);
            return;
        }
        Objects.requireNonNull(snapshot);
        // Changes are applied in the given order because each index assumes the earlier changes of
        // the same snapshot are already in items.
        for (DocumentChange documentChange : snapshot.getDocumentChanges()) {
            DocumentSnapshot document = documentChange.getDocument();
            switch (documentChange.getType()) {
                case ADDED:
                    items.add(documentChange.getNewIndex(), document);
                    notifyItemRangeInserted(documentChange.getNewIndex(), 1);
                    break;
                case MODIFIED:
                    // Equal indexes mean an in-place update; otherwise the row moves. For example,
                    // old 4 and new 1 removes at 4, inserts at 1 and notifies the move.
                    if (documentChange.getOldIndex() == documentChange.getNewIndex()) {
                        items.set(documentChange.getOldIndex(), document);
                        notifyItemChanged(documentChange.getOldIndex());
                    } else {
                        items.remove(documentChange.getOldIndex());
                        items.add(documentChange.getNewIndex(), document);
                        notifyItemMoved(documentChange.getOldIndex(), documentChange.getNewIndex());
                    }
                    break;
                case REMOVED:
                    items.remove(documentChange.getOldIndex());
                    notifyItemRangeRemoved(documentChange.getOldIndex(), 1);
                    break;
            }
        }
    }

    public FirestoreListAdapter(Query query) {
        this.query = query;
    }

    public void startListening() {
        if (registration == null) {
            registration = query.addSnapshotListener(this);
        }
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        // Cleared because a later startListening receives every document again as ADDED, which
        // would duplicate any rows kept here.
        items.clear();
        notifyDataSetChanged();
    }

    public DocumentSnapshot getSnapshot(int position) {
        return items.get(position);
    }
}
