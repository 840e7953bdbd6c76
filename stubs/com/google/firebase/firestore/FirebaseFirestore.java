// Stand-in for the Firestore SDK: an in-memory document store. Its documents start from the JSON
// file named by the system property firestore.data, shaped
// {"<collection>": {"<document id>": {<fields>}}}, read on the first getInstance(); without the
// property the store starts empty. Whole JSON numbers are stored as Long, others as Double.
// Tasks and snapshot events are delivered on the main looper, as the real SDK does.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseFirestore {
    private static final String DATA_PROPERTY = "firestore.data";

    private static FirebaseFirestore instance;

    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Listen> listens = new ArrayList<>();

    private static final class Listen implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        List<QueryDocumentSnapshot> last;
        volatile boolean removed;

        Listen(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (query.firestore) {
                query.firestore.listens.remove(this);
            }
        }
    }

    private FirebaseFirestore() {}

    /**
     * No FirebaseApp is needed here, while the real getInstance() throws IllegalStateException
     * when the default app was never initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            FirebaseFirestore store = new FirebaseFirestore();
            String file = System.getProperty(DATA_PROPERTY);
            if (file != null && !file.isEmpty()) store.load(file);
            instance = store;
        }
        return instance;
    }

    /** Test hook: forgets the store, so the next getInstance() starts again from firestore.data. */
    public static synchronized void resetInstance() {
        instance = null;
    }

    /**
     * Only null and empty paths are rejected, so a path with an even number of segments such as
     * "a/b" becomes a collection here, where the real SDK rejects it as not a collection path.
     */
    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    @SuppressWarnings("unchecked")
    private void load(String file) {
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA_PROPERTY + " file " + file, e);
        }
        Object data = Values.fromJson(root);
        if (!(data instanceof Map)) throw new IllegalStateException(file + " must hold a JSON object of collections");
        for (Map.Entry<String, Object> coll : ((Map<String, Object>) data).entrySet()) {
            if (!(coll.getValue() instanceof Map)) {
                throw new IllegalStateException("Collection " + coll.getKey() + " in " + file + " must be an object of documents");
            }
            for (Map.Entry<String, Object> doc : ((Map<String, Object>) coll.getValue()).entrySet()) {
                if (!(doc.getValue() instanceof Map)) {
                    throw new IllegalStateException("Document " + coll.getKey() + "/" + doc.getKey() + " must be an object");
                }
                writeDocument(coll.getKey(), doc.getKey(), (Map<String, Object>) doc.getValue(), false, false);
            }
        }
    }

    synchronized Map<String, Map<String, Object>> readCollection(String collection) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        LinkedHashMap<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) out.put(e.getKey(), Values.copy(e.getValue()));
        return out;
    }

    synchronized Map<String, Object> readDocument(String collection, String id) {
        LinkedHashMap<String, Map<String, Object>> docs = collections.get(collection);
        return docs == null ? null : Values.copy(docs.get(id));
    }

    /**
     * Stores a document: replacing it, or (keepOthers) changing only the named fields, going into
     * nested maps when deep. Every listened query is then checked again.
     */
    synchronized void writeDocument(String collection, String id, Map<String, Object> data, boolean keepOthers, boolean deep) {
        LinkedHashMap<String, Map<String, Object>> docs = collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
        Map<String, Object> current = docs.get(id);
        Map<String, Object> next = keepOthers && current != null ? Values.copy(current) : new LinkedHashMap<>();
        if (keepOthers && deep) merge(next, data);
        else next.putAll(Values.copy(data));
        docs.put(id, next);
        for (Listen listen : listens) post(() -> deliver(listen));
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> target, Map<String, Object> data) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object existing = target.get(e.getKey());
            if (existing instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) existing, (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), Values.normalize(e.getValue()));
            }
        }
    }

    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Listen listen = new Listen(query, listener);
        synchronized (this) {
            listens.add(listen);
        }
        post(() -> deliver(listen));
        return listen;
    }

    /**
     * Runs a listened query again and sends the result if it changed. The changes come removed
     * first, then added, then modified, each with indexes into the list as the earlier changes
     * left it (which is kept in query order).
     */
    private void deliver(Listen listen) {
        if (listen.removed) return;
        List<QueryDocumentSnapshot> now = listen.query.run();
        List<DocumentChange> changes = new ArrayList<>();
        if (listen.last == null) {
            for (int i = 0; i < now.size(); i++) changes.add(new DocumentChange(now.get(i), DocumentChange.Type.ADDED, -1, i));
        } else {
            Map<String, QueryDocumentSnapshot> before = new HashMap<>();
            for (QueryDocumentSnapshot d : listen.last) before.put(d.id, d);
            Map<String, QueryDocumentSnapshot> after = new HashMap<>();
            for (QueryDocumentSnapshot d : now) after.put(d.id, d);
            List<DocumentSnapshot> working = new ArrayList<>(listen.last);
            for (QueryDocumentSnapshot d : listen.last) {
                if (!after.containsKey(d.id)) {
                    int oldIndex = indexOf(working, d.id);
                    working.remove(oldIndex);
                    changes.add(new DocumentChange(d, DocumentChange.Type.REMOVED, oldIndex, -1));
                }
            }
            for (DocumentChange.Type pass : new DocumentChange.Type[] {DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED}) {
                for (QueryDocumentSnapshot d : now) {
                    QueryDocumentSnapshot old = before.get(d.id);
                    DocumentChange.Type type = old == null ? DocumentChange.Type.ADDED
                            : Objects.equals(old.data, d.data) ? null : DocumentChange.Type.MODIFIED;
                    if (type != pass) continue;
                    int oldIndex = -1;
                    if (type == DocumentChange.Type.MODIFIED) {
                        oldIndex = indexOf(working, d.id);
                        working.remove(oldIndex);
                    }
                    int newIndex = 0;
                    while (newIndex < working.size() && listen.query.compare(working.get(newIndex), d) < 0) newIndex++;
                    working.add(newIndex, d);
                    changes.add(new DocumentChange(d, type, oldIndex, newIndex));
                }
            }
            if (changes.isEmpty()) return;
        }
        listen.last = now;
        // The error argument is always null, because this store has nothing that can end a listen,
        // while the real SDK can end one with an error, such as a denied permission, and then
        // sends no more events.
        listen.listener.onEvent(new QuerySnapshot(now, changes), null);
    }

    private static int indexOf(List<DocumentSnapshot> list, String id) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).id.equals(id)) return i;
        return -1;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Each Task made here succeeds on a later main-looper turn, while the real SDK completes a
     * write's Task only once the backend has acknowledged the write.
     */
    static <T> Task<T> completeLater(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> source.setResult(result));
        return source.getTask();
    }

    static <T> Task<T> failLater(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> source.setException(e));
        return source.getTask();
    }
}
