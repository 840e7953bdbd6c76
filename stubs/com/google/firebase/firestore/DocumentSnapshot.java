// Stand-in for the Firestore SDK: a read-only copy of one document of the in-memory store, as it
// was when read (data is null when the document does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String collection;
    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String collection, String id, Map<String, Object> data) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
        this.data = Values.copy(data);
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return Values.copy(data);
    }

    /** The value of a field (dots reach into nested maps), or null when absent. */
    public Object get(String field) {
        Object value = Values.read(id, data, field);
        return value == Values.MISSING ? null : Values.normalize(value);
    }

    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    /** The fields mapped onto a new object of the class through Gson, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        // Gson maps by field name, unlike Firestore's mapper, which follows getters, setters and
        // @PropertyName.
        return Values.GSON.fromJson(Values.GSON.toJsonTree(data), valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + collection + "/" + id + ", data=" + data + "}";
    }
}
