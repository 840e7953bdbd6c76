/*
 * Shows one String in a MaterialTextView. setText stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and zeroes the flags under the lock, then writes mText to the view
 * when bit 0x1 or the invalidate-all bit 0x2 is set. The constructor and invalidateAll use that
 * 0x2 bit to force a first pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.google.android.material.textview.MaterialTextView;

public class TextItemBindingImpl extends TextItemBinding {

    public long mDirtyFlags = -1L;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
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
        // Any other id returns false, so the caller learns that the variable is not held here.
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
        // Snapshotting and zeroing under the lock means a setText that arrives mid-pass sets its
        // bit afresh and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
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
        // Signals that the text variable changed before a rebind is requested.
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

}
