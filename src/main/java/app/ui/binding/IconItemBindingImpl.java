/*
 * Styles an item's icon and label with R.color.colorText on each binding pass where dirty bit 0x1
 * or 0x2 is set. The constructor and invalidateAll set 0x2 and request a rebind. executeBindings
 * snapshots and clears the flags, resolves the color once per view, tints the icon where the
 * platform allows it, passes null to the image loader and the label text, and sets the label's
 * text color.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ImageLoaderKt;

import com.melletix.actor_vijay.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class IconItemBindingImpl extends IconItemBinding {

    /**
     * Only slots 3 to 5 are listed here; slots 0, 1 and 2 are the card, icon and label views whose
     * tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemView, 3);
        sViewsWithIds.put(R.id.addView, 4);
        sViewsWithIds.put(R.id.addIcon, 5);
    }

    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;

    public IconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 2 for the card, icon and label, and 3 to 5 for the ids in sViewsWithIds.
        // The count must equal the highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private IconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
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
        return true;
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
        // These stay 0 when neither bit is set, but the same 0x3 mask guards the block that writes
        // them, so a 0 color never reaches a view.
        int iconViewAndroidColorColorText = 0;
        int labelViewAndroidColorColorText = 0;

        long changed = dirtyFlags & 0x3L;

        if (changed != 0L) {
            if (changed != 0L) {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            // read R.color.colorText
            iconViewAndroidColorColorText = ViewDataBinding.getColorFromResource(this.iconView, R.color.colorText);
            // read R.color.colorText
            labelViewAndroidColorColorText = ViewDataBinding.getColorFromResource(this.labelView, R.color.colorText);
        }
        // Example: right after construction the snapshot is 0x2, and 0x2 & 0x3 is 2. The icon is
        // tinted, the loader gets a null URL, the label text is set to null and the label color is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // image tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconViewAndroidColorColorText));
            }
            ImageLoaderKt.loadImageUrl(this.iconView, null);
            TextViewBindingAdapter.setText(this.labelView, null);
            this.labelView.setTextColor(labelViewAndroidColorColorText);
        }
    }
}
