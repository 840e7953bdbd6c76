/*
 * Binds a view tree that holds an error message text, a ContentLoadingProgressBar and a retry
 * MaterialButton, and exposes them through ErrorStateBinding. No variables or expressions are
 * bound, so the dirty flags only record that a pass is pending. Construction and invalidateAll set
 * 0x1, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melletix.actor_vijay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ErrorRetryBindingImpl extends ErrorStateBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, leaving slot 0 for the
     * root. For example, R.id.progress_bar lands in slot 2 and is cast to the progress bar
     * argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_msg, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
    }

    public long mDirtyFlags = -1L;

    public ErrorRetryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus the three ids in sViewsWithIds; this count must grow if
        // an id is added to that map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private ErrorRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ContentLoadingProgressBar) bindings[2]
            , (MaterialButton) bindings[3]
            );
        // The root is passed to the superclass as rootLayout, so its tag is cleared through that
        // field.
        this.rootLayout.setTag(null);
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
