/*
 * Finds the views of a news list screen once and hands them to NewsFragmentBinding: a
 * ConstraintLayout in slot 0 kept as mboundView0, a title text, the SwipeRefreshLayout and the
 * RecyclerView. No variables are bound, so the dirty flags only mark a pending pass. The
 * constructor and invalidateAll set 0x1, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melletix.actor_vijay.R;
import com.google.android.material.textview.MaterialTextView;

public class NewsFragmentBindingImpl extends NewsFragmentBinding {

    /**
     * R.id.swipe_refresh sits in slot 2 and R.id.newsList in slot 3, but the superclass takes the
     * list before the refresh layout, which is why the constructor passes bindings[3] ahead of
     * bindings[2].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mtTitle, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.newsList, 3);
    }

    /**
     * Starts as all ones, so hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public NewsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 plus the three listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private NewsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
