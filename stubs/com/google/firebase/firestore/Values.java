// Stand-in for the Firestore SDK: how the in-memory document store normalises, compares and reads
// field values (integers are kept as Long and fractions as Double, and numbers of either kind
// compare by value, so 1, 1L and 1.0 are equal).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns written data into the store's own shapes (Long, Double, Boolean, String, List, Map), reads
 * fields back by name or path, and defines how values are equal and ordered. normalize and
 * fromJson build these trees, copy reuses normalize, and equal and compare rank values by type
 * first and then by value.
 */
final class Values {
    /** Marks a field that a document does not have (as opposed to one holding null). */
    static final Object MISSING = new Object();

    static final Gson GSON = new Gson();

    private Values() {}

    /** Copies a value into the store's own shapes: Long, Double, Boolean, String, ArrayList, LinkedHashMap. */
    static Object normalize(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String) return value;
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) out.add(normalize(o));
            return out;
        }
        if (value instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Object[]) value) out.add(normalize(o));
            return out;
        }
        // Any other object is taken apart into its fields, as a map.
        return fromJson(GSON.toJsonTree(value));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> normalizeMap(Object data) {
        Object n = normalize(data);
        if (!(n instanceof Map)) throw new IllegalArgumentException("Document data must be a map or an object, got " + data);
        return (Map<String, Object>) n;
    }

    /** Converts parsed JSON into store values: whole numbers become Long, others Double. */
    static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                out.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) out.add(fromJson(item));
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String text = p.getAsString();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notWhole) {
            return Double.parseDouble(text);
        }
    }

    /** Reads a field, following dots into nested maps; MISSING when absent. */
    static Object read(String id, Map<String, Object> data, String field) {
        if (FieldPath.DOCUMENT_ID.equals(field)) return id;
        if (data == null) return MISSING;
        // A top-level key that contains dots is returned as it is before any splitting, unlike
        // Firestore, where a dotted field string always names a nested path.
        if (data.containsKey(field)) return data.get(field);
        Object current = data;
        for (String part : field.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) return MISSING;
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    /** Deep copy, so snapshots do not change when the store does. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> data) {
        return data == null ? null : (Map<String, Object>) normalize(data);
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        if (a instanceof List && b instanceof List) {
            List<?> x = (List<?>) a, y = (List<?>) b;
            if (x.size() != y.size()) return false;
            for (int i = 0; i < x.size(); i++) if (!equal(x.get(i), y.get(i))) return false;
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> x = (Map<?, ?>) a, y = (Map<?, ?>) b;
            if (!x.keySet().equals(y.keySet())) return false;
            for (Object k : x.keySet()) if (!equal(x.get(k), y.get(k))) return false;
            return true;
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Firestore's order across types: null, booleans, numbers, strings, arrays, maps. */
    private static int typeRank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        if (v instanceof List) return 4;
        if (v instanceof Map) return 5;
        // Every other type gets one rank after maps and is compared by its string text; Firestore
        // ranks timestamps before strings, and bytes, references and geopoints before arrays.
        return 6;
    }

    static int compare(Object a, Object b) {
        int ra = typeRank(a), rb = typeRank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return compareNumbers((Number) a, (Number) b);
            case 3:
                // This orders strings by UTF-16 code units, while Firestore orders them by UTF-8
                // bytes, so characters outside the Basic Multilingual Plane can sort differently.
                return ((String) a).compareTo((String) b);
            case 4: {
                List<?> x = (List<?>) a, y = (List<?>) b;
                for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                    int c = compare(x.get(i), y.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(x.size(), y.size());
            }
            case 5: {
                Iterator<? extends Map.Entry<String, ?>> x = sorted((Map<?, ?>) a).entrySet().iterator();
                Iterator<? extends Map.Entry<String, ?>> y = sorted((Map<?, ?>) b).entrySet().iterator();
                while (x.hasNext() && y.hasNext()) {
                    Map.Entry<String, ?> ex = x.next(), ey = y.next();
                    int c = ex.getKey().compareTo(ey.getKey());
                    if (c == 0) c = compare(ex.getValue(), ey.getValue());
                    if (c != 0) return c;
                }
                return Boolean.compare(x.hasNext(), y.hasNext());
            }
            default:
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    private static TreeMap<String, Object> sorted(Map<?, ?> m) {
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry<?, ?> e : m.entrySet()) out.put(String.valueOf(e.getKey()), e.getValue());
        return out;
    }

    private static int compareNumbers(Number a, Number b) {
        boolean wholeA = a instanceof Long || a instanceof Integer || a instanceof Short || a instanceof Byte;
        boolean wholeB = b instanceof Long || b instanceof Integer || b instanceof Short || b instanceof Byte;
        if (wholeA && wholeB) return Long.compare(a.longValue(), b.longValue());
        double x = a.doubleValue(), y = b.doubleValue();
        // NaN sorts before every other number.
        if (Double.isNaN(x)) return Double.isNaN(y) ? 0 : -1;
        if (Double.isNaN(y)) return 1;
        return Double.compare(x == 0.0 ? 0.0 : x, y == 0.0 ? 0.0 : y);
    }
}
