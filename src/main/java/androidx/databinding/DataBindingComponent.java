package androidx.databinding;

/**
 * The component interface the binding classes take; no binding adapter here is an instance
 * method, so it declares no getters.
 */
public interface DataBindingComponent {
}
