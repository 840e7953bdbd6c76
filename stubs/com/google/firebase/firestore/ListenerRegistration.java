// Stand-in for the Firestore SDK: the handle of a snapshot listener; remove() stops its events.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
