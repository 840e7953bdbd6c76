/*
 * Shows a NewsItemViewModel as a title and an image. setItem stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings snapshots and clears the flags, and when bit 0x1 or the
 * invalidate-all bit 0x2 is set, it reads getTitle and getNewsIcon. It hands them to the title
 * view and to ImageLoaderKt.loadImageUrl. The views come from one mapBindings call over three
 * slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.main.NewsItemViewModel;
import app.adapter.ImageLoaderKt;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ImageTextBindingImpl extends ImageTextBinding {

    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three slots are filled from views tagged for binding: slot 0
        // is the card, slot 1 the icon and slot 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The layout's views are mapped once and handed over here.
    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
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
        if (BR.item == variableId) {
            setItem((NewsItemViewModel) variable);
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
        String imageUrl = null;

        String title = null;
        NewsItemViewModel item = mItem;

        long changed = dirtyFlags & 0x3L;

        // A null model leaves both values null, and the views are still updated with them.
        // Clearing the item therefore clears the title and passes a null URL to the loader.
        if (changed != 0L) {
            if (item != null) {
                title = item.getTitle();
                imageUrl = item.getNewsIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderKt.loadImageUrl(this.iconView, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * The field is set before the flag is raised, so the pass that follows reads the new model.
     * Repeated calls before that pass merge into one update, because the bit is simply ORed in.
     */
    @Override
    public void setItem(NewsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

}
