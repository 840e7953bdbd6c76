/*
 * Shows a TopicItemViewModel's language name on one Chip. setChipItem stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, and when bit 0x1
 * or the invalidate-all bit 0x2 is set, it reads getLangName and writes it to the chip.
 * Construction and invalidateAll set 0x2, so the first pass runs even before a model is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.main.TopicItemViewModel;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.google.android.material.chip.Chip;

public class ChipBindingImpl extends ChipBinding {

    public long mDirtyFlags = -1L;

    public ChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (Chip) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.chipView.setTag(null);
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
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this binding.
        if (BR.chipItem == variableId) {
            setChipItem((TopicItemViewModel) variable);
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
        TopicItemViewModel chipItem = mChipItem;
        String chipItemLangName = null;

        long changed = dirtyFlags & 0x3L;

        // A null model leaves the name null, and the chip is still passed that null text rather
        // than skipped, for example right after construction when the flags are 0x2.
        if (changed != 0L) {
            if (chipItem != null) {
                chipItemLangName = chipItem.getLangName();
            }
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.chipView, chipItemLangName);
        }
    }

    @Override
    public void setChipItem(TopicItemViewModel ChipItem) {
        this.mChipItem = ChipItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chipItem);
        requestRebind();
    }

}
