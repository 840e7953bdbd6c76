/*
 * Binds the news detail screen: it collects 21 views into an index-addressed array, keeps slots 0
 * and 1 for itself, and passes the rest, cast to their types, to HomeScreenBinding. dirtyFlags
 * uses two bits. Bit 0 is set by setLoading and bit 1 by construction and invalidateAll.
 * executeBindings takes and clears both bits under a lock. When either bit is set, it shows
 * mbMoreRelatedNews or mtNoRelatedNews depending on loading. On bit 1 only, it applies the system
 * UI flags and padding to mboundView0 and then sets immersiveMode, so the first window pass
 * differs from later ones. The loading variable is the only one this binding accepts.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.utils.AppHelper
import com.melletix.actor_vijay.BR
import com.melletix.actor_vijay.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Every slot must hold the type it is cast to. Slots 0 and 1 are not passed here and are read in
 * the init block instead.
 */
class NewsDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : HomeScreenBinding(
    bindingComponent,
    view,
    0,
    bindings[10] as AppBarLayout,
    bindings[17] as androidx.constraintlayout.widget.ConstraintLayout,
    bindings[9] as CoordinatorLayout,
    bindings[6] as MaterialButton,
    bindings[5] as MaterialButton,
    bindings[8] as MaterialButton,
    bindings[2] as MaterialButton,
    bindings[7] as MaterialButton,
    bindings[13] as MaterialTextView,
    bindings[18] as MaterialTextView,
    bindings[3] as MaterialTextView,
    bindings[15] as MaterialTextView,
    bindings[4] as View,
    bindings[14] as RecyclerView,
    bindings[11] as MaterialTextView,
    bindings[20] as androidx.core.widget.ContentLoadingProgressBar,
    bindings[19] as RecyclerView,
    bindings[16] as RecyclerView,
    bindings[12] as View
) {
    /**
     * OR-ing keeps any bit already pending. For example, right after construction the flags are 2,
     * and setLoading(true) makes them 3, so the next pass updates both the visibility and the
     * window. mLoading is assigned before the lock, so executeBindings reads the new value.
     */
    override fun setLoading(loading: Boolean?) {
        mLoading = loading
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(BR.loading)
        requestRebind()
    }

    /**
     * Pending-change bits guarded by synchronized(this). Bit 0 means the loading value changed,
     * and bit 1 means the system-bar setup is pending.
     */
    @JvmField
    var dirtyFlags: Long

    /**
     * False until the first executeBindings pass with bit 1 set, and true afterwards.
     */
    @JvmField
    var immersiveMode: Boolean = false

    /**
     * The view in slot 0, which receives the system UI flags and the padding.
     */
    @JvmField
    val mboundView0: androidx.constraintlayout.widget.ConstraintLayout

    @JvmField
    val mboundView1: androidx.constraintlayout.widget.ConstraintLayout

    init {
        this.dirtyFlags = -1L
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as androidx.constraintlayout.widget.ConstraintLayout
        mboundView1.setTag(null)
        mbMoreRelatedNews.setTag(null)
        mtNoRelatedNews.setTag(null)
        // Stores this binding on the view under R.id.dataBinding, so it can be found again from
        // that view.
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Bit 1 alone is pending at start, so the first executeBindings() runs only the window
            // setup unless setLoading has also raised bit 0.
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * mapBindings fills a 21-slot array, placing each view whose id is in sViewsWithIds at the
     * index mapped to that id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            21,
            null,
            sViewsWithIds
        )
    )

    /**
     * Replaces the flags with bit 1 alone rather than OR-ing. A pass still reapplies the
     * visibility, because bit 1 also passes the 3L mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Only the loading id is accepted. A null value is stored as is, a non-Boolean value makes the
     * cast throw, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.loading == variableId) {
            setLoading(variable as Boolean?)
            return true
        }
        return false
    }

    /**
     * Returns false, so no field change ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are copied and zeroed inside the lock. A setLoading call during this pass raises
     * bit 0 again and causes another pass instead of being lost.
     */
    override fun executeBindings() {
        var flags: Long = 0
        var moreRelatedNewsVisibility: Int = 0
        var noRelatedNewsVisibility: Int = 0
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        // A null loading value counts as false. Before setLoading is ever called, the
        // no-related-news text is therefore shown and the button hidden.
        val loading: Boolean = this.loading ?: false
        // Mask 3 matches either bit, so the visibility is recalculated on a loading change and
        // also on every window pass.
        if ((flags and 3L) != 0L) {
            flags = if (loading)
                flags or 8L or 32L
            else
                flags or 4L or 16L
            // While loading, mbMoreRelatedNews is shown and mtNoRelatedNews hidden; otherwise the
            // reverse.
            moreRelatedNewsVisibility = if (loading)
                View.VISIBLE
            else
                View.GONE
            noRelatedNewsVisibility = if (loading)
                View.GONE
            else
                View.VISIBLE
        }
        // Example: on the first pass the flags are 2 and loading is null. That gives 2 & 3 = 2, so
        // mbMoreRelatedNews becomes GONE and mtNoRelatedNews VISIBLE.
        if ((3L and flags) != 0L) {
            this.mbMoreRelatedNews.setVisibility(moreRelatedNewsVisibility)
            this.mtNoRelatedNews.setVisibility(noRelatedNewsVisibility)
        }
        // Bit 1 alone selects the window setup. A pass triggered only by setLoading (flags 1)
        // skips it.
        if ((flags and 2L) != 0L) {
            if (!this.immersiveMode) {
                this.mboundView0.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
            }
            // Only the third and fifth arguments follow immersiveMode. The other seven are fixed.
            AppHelper.applySystemBarPadding(
                this.mboundView0,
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
        if ((flags and 2L) != 0L) {
            this.immersiveMode = true
        }
    }

    /**
     * True while any change is still waiting for executeBindings().
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    /**
     * Maps 17 view ids to array slots, and each slot must match its cast in the private
     * constructor. For example, R.id.progress_bar goes to slot 20, which is cast to
     * ContentLoadingProgressBar, and R.id.main goes to slot 9, which is cast to CoordinatorLayout.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            this.sViewsWithIds = SparseIntArray()
            this.sViewsWithIds!!.put(R.id.appbarMainFragment, 10)
            this.sViewsWithIds!!.put(R.id.newsCompletedAdView, 4)
            this.sViewsWithIds!!.put(R.id.mbBookMark, 6)
            this.sViewsWithIds!!.put(R.id.main, 9)
            this.sViewsWithIds!!.put(R.id.mbMenu, 8)
            this.sViewsWithIds!!.put(R.id.mbDisplayMode, 5)
            this.sViewsWithIds!!.put(R.id.mtPublishedByValue, 13)
            this.sViewsWithIds!!.put(R.id.mtRelatedNews, 18)
            this.sViewsWithIds!!.put(R.id.progress_bar, 20)
            this.sViewsWithIds!!.put(R.id.vNewsDivider, 12)
            this.sViewsWithIds!!.put(R.id.newsItemList, 14)
            this.sViewsWithIds!!.put(R.id.mbShare, 7)
            this.sViewsWithIds!!.put(R.id.mtTopics, 15)
            this.sViewsWithIds!!.put(R.id.relatedNewsList, 19)
            this.sViewsWithIds!!.put(R.id.bottomViews, 17)
            this.sViewsWithIds!!.put(R.id.topicItemList, 16)
            this.sViewsWithIds!!.put(R.id.newsTitle, 11)
        }
    }
}
