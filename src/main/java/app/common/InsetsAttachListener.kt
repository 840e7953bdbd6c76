package app.common

import android.view.View

/**
 * Requests insets once the view is attached, since insets are only dispatched to attached views.
 */
class InsetsAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first so that insets are requested on the first attach only.
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
