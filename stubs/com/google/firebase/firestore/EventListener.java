// Stand-in for the Firestore SDK: the callback of a snapshot listener; exactly one of value and
// error is non-null.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
