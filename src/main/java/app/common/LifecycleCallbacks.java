/*
 * Callback pair an implementer receives, one on start and one on stop.
 */
package app.common;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
