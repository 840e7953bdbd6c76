/*
 * Binds the card layout to an image URL. setImageUrl stores the string and sets bit 0x1, while the
 * constructor and invalidateAll set bit 0x2. executeBindings passes the stored URL to the image
 * loader whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ImageLoaderKt;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;

public class CardUrlBindingImpl extends CardUrlBinding  {

    public CardUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the card and index 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CardUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.image.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the imageUrl id is accepted; any other id returns false and leaves state unchanged,
        // and a non-String value fails the cast with a ClassCastException.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The URL is read after the flags are cleared, so a setImageUrl call made during this pass
        // is either seen here or leaves bit 0x1 set for the next pass.
        java.lang.String imageUrl = this.mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderKt.loadImageUrl(this.image,imageUrl);
        }
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        // Setting the same URL or a null URL still marks the binding dirty and triggers another
        // load.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
