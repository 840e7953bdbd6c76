package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.melletix.actor_vijay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for an error state layout with a message, a progress bar and a retry button; no
 * variables, so only the initial-bind bit is used.
 */
public class ErrorRetryBindingImpl extends ErrorStateBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the private constructor; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.error_msg, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
    }

    public long mDirtyFlags = -1L;

    public ErrorRetryBindingImpl(d.l.c_2 bindingComponent, View root) {
        // Four slots: the root at 0 plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private ErrorRetryBindingImpl(d.l.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ContentLoadingProgressBar) bindings[2]
            , (MaterialButton) bindings[3]
            );
        // The root is passed to the superclass as the error layout, so its tag is cleared through
        // that field.
        this.errorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Marks the first bind as pending so the initial rebind still runs.
                mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
