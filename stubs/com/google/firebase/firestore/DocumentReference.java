// Stand-in for the Firestore SDK: one document of the in-memory document store. Writes apply to
// the store at once (as the real SDK's local cache does) and their Tasks complete on the main
// looper; listened queries then see the change.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collection + "/" + id;
    }

    /** The document as it is now; a snapshot whose exists() is false when there is none. */
    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.completeLater(
                new DocumentSnapshot(firestore, collection, id, firestore.readDocument(collection, id)));
    }

    /** Replaces the document with the data (a map, or an object taken apart into fields). */
    public Task<Void> set(Object data) {
        return set(data, SetOptions.OVERWRITE);
    }

    /** With SetOptions.merge(), fields the data does not name are kept, also inside nested maps. */
    public Task<Void> set(Object data, SetOptions options) {
        firestore.writeDocument(collection, id, Values.normalizeMap(data), options.merge, options.merge);
        return FirebaseFirestore.completeLater(null);
    }

    /** Replaces the named fields of an existing document; fails with NOT_FOUND when there is none. */
    public Task<Void> update(Map<String, Object> data) {
        if (firestore.readDocument(collection, id) == null) {
            return FirebaseFirestore.failLater(new FirebaseFirestoreException(
                    "No document to update: " + getPath(), FirebaseFirestoreException.Code.NOT_FOUND));
        }
        firestore.writeDocument(collection, id, Values.normalizeMap(data), true, false);
        return FirebaseFirestore.completeLater(null);
    }
}
