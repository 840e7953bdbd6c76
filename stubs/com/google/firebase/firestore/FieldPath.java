// Stand-in for the Firestore SDK: a field path naming a (possibly nested) field of a document, or
// the document id itself.
package com.google.firebase.firestore;

public final class FieldPath {
    static final String DOCUMENT_ID = "__name__";

    private static final FieldPath DOCUMENT_ID_PATH = new FieldPath(DOCUMENT_ID);

    private final String path;

    private FieldPath(String path) {
        this.path = path;
    }

    /** A path through nested fields, one name per level. */
    public static FieldPath of(String... fieldNames) {
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name. Field names must not be empty.");
            }
        }
        // Joining with dots makes of("a.b") equal of("a", "b"), unlike the SDK, which keeps them
        // apart.
        return new FieldPath(String.join(".", fieldNames));
    }

    /** The special path that stands for the id of each document. */
    public static FieldPath documentId() {
        return DOCUMENT_ID_PATH;
    }

    String asString() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && ((FieldPath) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
