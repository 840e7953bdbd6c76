// Stand-in for the Firebase Storage SDK: a bucket served from the local folder named by the
// system property firebase.storage.dir (read when a file is opened).
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {}

    /**
     * Needs no FirebaseApp, unlike the SDK, which throws without one.
     */
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
