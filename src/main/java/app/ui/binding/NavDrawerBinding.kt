/*
 * Binds the navigation drawer layout: it collects 16 views into an index-addressed array and
 * passes them, cast to their types, to MainDrawerBinding. Only bit 0 of dirtyFlags is used, and it
 * means the system-bar setup is pending. executeBindings takes and clears the flags under a lock,
 * applies the system UI flags and padding to drawerLayout, and then sets immersiveMode. Because of
 * that order, the first pass differs from later ones. The binding has no variables, so no input
 * other than invalidateAll starts a new pass.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.utils.AppHelper
import com.melletix.actor_vijay.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Each slot must hold the view type it is cast to. For example, slot 0 must be the DrawerLayout
 * and slot 11 a RecyclerView, or construction throws.
 */
class NavDrawerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MainDrawerBinding(
    bindingComponent,
    root,
    0,
    bindings[14] as MaterialTextView,
    bindings[13] as MaterialTextView,
    bindings[15] as MaterialTextView,
    bindings[9] as View,
    bindings[12] as View,
    bindings[0] as DrawerLayout,
    bindings[8] as Guideline,
    bindings[4] as View,
    bindings[11] as RecyclerView,
    bindings[10] as NestedScrollView,
    bindings[2] as ConstraintLayout,
    bindings[1] as ConstraintLayout,
    bindings[5] as MaterialCardView,
    bindings[6] as RecyclerView,
    bindings[7] as MaterialTextView,
    bindings[3] as View
) {

    /**
     * Pending-change bits guarded by synchronized(this). Bit 0 is the system-bar setup, and 0
     * means nothing is pending.
     */
    @JvmField
    var dirtyFlags: Long

    /**
     * False until the first executeBindings pass with bit 0 set. After that it stays true, which
     * changes how later passes set up the system bars.
     */
    @JvmField
    var immersiveMode: Boolean = false

    init {
        dirtyFlags = -1L
        drawerLayout.setTag(null)
        leftContainer.setTag(null)
        rightContainer.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this)
        // Setting all bits first and then overwriting with 1 inside the lock leaves bit 0 as the
        // single pending change, so the first executeBindings() applies the window setup.
        synchronized(this) {
            dirtyFlags = 1L
        }
        // Requests a rebind so the system-bar setup in executeBindings() runs once the view is
        // attached.
        requestRebind()
    }

    /**
     * mapBindings walks the view tree into a 16-slot array. It places each view whose id is in
     * sViewsWithIds at the index mapped to that id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            16,
            null,
            sViewsWithIds
        )
    )

    /**
     * Assigning 1 instead of OR-ing gives the same result, because bit 0 is the only flag this
     * binding uses.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L
        }
        requestRebind()
    }

    /**
     * Returns true for any variable id without storing anything, so callers are told every
     * variable was accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    /**
     * Returns false, so no field change ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives while this pass runs
     * sets a fresh bit and causes another pass, instead of being cleared by this one.
     */
    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        if ((flags and 1L) != 0L) {
            // On the first pass, immersiveMode is false, so the layout flags are set and the
            // padding call gets false in its third and fifth arguments. On a later pass after
            // invalidateAll, this block is skipped and those two arguments become true.
            if (!this.immersiveMode) {
                this.drawerLayout.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
            }
            // Only the third and fifth arguments follow immersiveMode. The other seven are fixed.
            AppHelper.applySystemBarPadding(
                this.drawerLayout,
                false,
                this.immersiveMode,
                false,
                this.immersiveMode,
                false,
                true,
                false,
                true
            )
        }
        // This runs after the padding call, so the first pass still sees immersiveMode as false.
        if ((flags and 1L) != 0L) {
            this.immersiveMode = true
        }
    }

    /**
     * Reports whether any flag is still pending, read under the same lock that executeBindings()
     * clears it with.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Maps view ids to array slots 3 through 15. Each slot must match the cast in the private
     * constructor; for example, R.id.navInterests goes to slot 11, which is cast to RecyclerView.
     * Changing the layout means updating both places.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.toolbar, 3)
            sViewsWithIds!!.put(R.id.navHeader, 4)
            sViewsWithIds!!.put(R.id.searchCard, 5)
            sViewsWithIds!!.put(R.id.searchList, 6)
            sViewsWithIds!!.put(R.id.searchNoResult, 7)
            sViewsWithIds!!.put(R.id.guidelineVertical, 8)
            sViewsWithIds!!.put(R.id.dividerOne, 9)
            sViewsWithIds!!.put(R.id.navScrollView, 10)
            sViewsWithIds!!.put(R.id.navInterests, 11)
            sViewsWithIds!!.put(R.id.dividerTwo, 12)
            sViewsWithIds!!.put(R.id.bottomPrivacy, 13)
            sViewsWithIds!!.put(R.id.bottomDivider, 14)
            sViewsWithIds!!.put(R.id.bottomTerms, 15)
        }
    }
}
