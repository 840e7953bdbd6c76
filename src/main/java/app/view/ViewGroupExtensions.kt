/*
 * Walks a view hierarchy depth-first into every nested ViewGroup, and a null child throws
 * IndexOutOfBoundsException naming its index.
 */
package app.view

import android.view.ViewGroup

fun ViewGroup.setEnabledRecursively(enabled: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i) ?: throw IndexOutOfBoundsException("Index: $i, Size: $childCount")
        if (child is ViewGroup) {
            child.setEnabledRecursively(enabled)
        }
    }
}

