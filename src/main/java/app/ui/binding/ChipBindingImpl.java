package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main.TopicItemViewModel;

import com.melletix.actor_vijay.R;
import com.google.android.material.chip.Chip;

/**
 * Dirty bits: 0x1 means the chip item changed, 0x2 means the first bind is pending.
 */
public class ChipBindingImpl extends ChipBinding {

    public long mDirtyFlags = -1L;

    public ChipBindingImpl(d.l.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (Chip) ViewDataBinding.j(bindingComponent, root, 1, null)[0]
            );
        this.chipView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicItemViewModel chipItem = mChipItem;
        String chipItemLangName = null;

        long flag_1_2_4_8_value = dirtyFlags & 0x3L;

        if (flag_1_2_4_8_value != 0L) {
            if (chipItem != null) {
                chipItemLangName = chipItem.langName;
            }
        }
        if (flag_1_2_4_8_value != 0L) {
            d.i.b.e_2.J(this.chipView, chipItemLangName);
        }
    }

    @Override
    public void setChipItem(TopicItemViewModel ChipItem) {
        this.mChipItem = ChipItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 5.
        a(5);
        l();
    }

}
