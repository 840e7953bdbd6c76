// Stand-in for the Firestore SDK: the error a failed read, write or listener reports, with a code.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    private static final long serialVersionUID = 1L;

    public enum Code {
        INVALID_ARGUMENT,
        NOT_FOUND,
        UNAVAILABLE
    }

    /**
     * The SDK exposes this through getCode().
     */
    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }
}
