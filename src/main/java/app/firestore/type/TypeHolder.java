/*
 * Wraps a single Class object in a public final field.
 */
package app.firestore.type;

public class TypeHolder<T> {
    public final Class<T> type;

    public TypeHolder(Class<T> type) {
        this.type = type;
    }
}
