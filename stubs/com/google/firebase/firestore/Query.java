// Stand-in for the Firestore SDK: a query over one collection of the in-memory document store,
// run for real: equality, in, array-contains and array-contains-any filters (also on the document
// id), ordering with direction (documents lacking an ordered field are left out, ties go by id),
// startAfter a document, and limit. Results come through gms Tasks completed on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private enum Op { EQUAL, IN, ARRAY_CONTAINS, ARRAY_CONTAINS_ANY }

    private static final class Filter {
        final String field;
        final Op op;
        final Object value;

        Filter(String field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collection) {
        this(firestore, collection, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collection, List<Filter> filters, List<Order> orders,
                  long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    private Query with(Filter filter) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(filter);
        return new Query(firestore, collection, f, orders, limit, startAfter);
    }

    /**
     * Only emptiness is checked, so any number of values passes, while the real SDK rejects an in
     * or array-contains-any list longer than its limit on values.
     */
    private static List<Object> nonEmpty(List<?> values, String op) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for '" + op + "' filters.");
        }
        List<Object> out = new ArrayList<>();
        for (Object v : values) out.add(Values.normalize(v));
        return out;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(new Filter(field, Op.EQUAL, Values.normalize(value)));
    }

    public Query whereIn(String field, List<? extends Object> values) {
        return with(new Filter(field, Op.IN, nonEmpty(values, "in")));
    }

    public Query whereIn(FieldPath fieldPath, List<? extends Object> values) {
        return whereIn(fieldPath.asString(), values);
    }

    public Query whereArrayContains(String field, Object value) {
        return with(new Filter(field, Op.ARRAY_CONTAINS, Values.normalize(value)));
    }

    public Query whereArrayContainsAny(String field, List<? extends Object> values) {
        return with(new Filter(field, Op.ARRAY_CONTAINS_ANY, nonEmpty(values, "array-contains-any")));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        if (startAfter != null) {
            throw new IllegalStateException("Invalid query. You must not call startAfter() before calling orderBy().");
        }
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(firestore, collection, filters, o, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collection, filters, orders, limit, startAfter);
    }

    /** Results start after this document, by the query's order (its ordered fields, then its id). */
    public Query startAfter(DocumentSnapshot snapshot) {
        if (snapshot == null || !snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot that doesn't exist for startAfter().");
        }
        for (Order order : orders) {
            if (Values.read(snapshot.id, snapshot.data, order.field) == Values.MISSING) {
                throw new IllegalArgumentException("Invalid query. You are trying to start or end a query using a document "
                        + "for which the field '" + order.field + "' (used as the orderBy) does not exist.");
            }
        }
        return new Query(firestore, collection, filters, orders, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = run();
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < documents.size(); i++) {
            changes.add(new DocumentChange(documents.get(i), DocumentChange.Type.ADDED, -1, i));
        }
        return FirebaseFirestore.completeLater(new QuerySnapshot(documents, changes));
    }

    /** Hears the current result, then each change to it, on the main looper, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    /** The documents that match now, in query order. */
    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.readCollection(collection).entrySet()) {
            if (matches(doc.getKey(), doc.getValue())) {
                out.add(new QueryDocumentSnapshot(firestore, collection, doc.getKey(), doc.getValue()));
            }
        }
        Collections.sort(out, this::compare);
        if (startAfter != null) {
            List<QueryDocumentSnapshot> after = new ArrayList<>();
            for (QueryDocumentSnapshot d : out) if (compare(d, startAfter) > 0) after.add(d);
            out = after;
        }
        if (limit >= 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return out;
    }

    private boolean matches(String id, Map<String, Object> data) {
        for (Order order : orders) {
            if (Values.read(id, data, order.field) == Values.MISSING) return false;
        }
        for (Filter f : filters) {
            Object actual = Values.read(id, data, f.field);
            if (actual == Values.MISSING) return false;
            switch (f.op) {
                case EQUAL:
                    if (!Values.equal(actual, f.value)) return false;
                    break;
                case IN:
                    if (!containsEqual((List<?>) f.value, actual)) return false;
                    break;
                case ARRAY_CONTAINS:
                    if (!(actual instanceof List) || !containsEqual((List<?>) actual, f.value)) return false;
                    break;
                case ARRAY_CONTAINS_ANY: {
                    if (!(actual instanceof List)) return false;
                    boolean any = false;
                    for (Object wanted : (List<?>) f.value) {
                        if (containsEqual((List<?>) actual, wanted)) {
                            any = true;
                            break;
                        }
                    }
                    if (!any) return false;
                    break;
                }
            }
        }
        return true;
    }

    private static boolean containsEqual(List<?> list, Object value) {
        for (Object item : list) if (Values.equal(item, value)) return true;
        return false;
    }

    /** The query's order: each ordered field in turn, then the document id in the last field's direction. */
    int compare(DocumentSnapshot a, DocumentSnapshot b) {
        boolean lastDescending = false;
        for (Order order : orders) {
            int c = Values.compare(Values.read(a.id, a.data, order.field), Values.read(b.id, b.data, order.field));
            if (c != 0) return order.descending ? -c : c;
            lastDescending = order.descending;
        }
        int c = a.id.compareTo(b.id);
        return lastDescending ? -c : c;
    }
}
