/*
 * Forwards each window-insets dispatch to block, together with the padding and margin objects
 * given at construction.
 */
package app.common

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsBlockListener(private val block: (v:View, insets: WindowInsetsCompat, initialPadding: InitialPadding, initialMargin: InitialMargin) -> Unit,
                          private val initialPadding: InitialPadding, private val initialMargin:InitialMargin) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        block(v, insets, initialPadding, initialMargin)
        // Returns the insets unchanged, so they are not consumed here.
        return insets
    }


}
