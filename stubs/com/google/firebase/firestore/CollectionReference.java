// Stand-in for the Firestore SDK: a collection of the in-memory document store; as a Query it
// returns all of its documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection);
    }

    public String getId() {
        int slash = collection.lastIndexOf('/');
        return slash < 0 ? collection : collection.substring(slash + 1);
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be null or empty.");
        }
        // The whole path becomes the id; Firestore splits slashes into segments.
        return new DocumentReference(firestore, collection, documentPath);
    }
}
