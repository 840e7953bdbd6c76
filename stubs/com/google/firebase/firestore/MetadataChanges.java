// Stand-in for the Firestore SDK: whether snapshot listeners also hear metadata-only changes. The
// in-memory store has no metadata, so both values behave the same.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
