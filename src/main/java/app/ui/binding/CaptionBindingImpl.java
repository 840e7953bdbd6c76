/*
 * Binds a String to one MaterialTextView. setText stores the value, sets bit 0x1 in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock, and if
 * bit 0x1 or the invalidate-all bit 0x2 is set, it writes mText into the view. The constructor and
 * invalidateAll set 0x2, so the first pass runs even before any text is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.google.android.material.textview.MaterialTextView;

public class CaptionBindingImpl extends CaptionBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor narrows
     * the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CaptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // Example: after setText alone the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so the view
        // gets the new text; a snapshot of 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

}
