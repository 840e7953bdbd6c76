/*
 * Binds the card-image layout: it locates the card and image views, then on each rebind hands the
 * image view to the shared loader with a null URL, because this layout declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ImageLoaderKt;

import com.melletix.actor_vijay.R;

public class CardImageBindingImpl extends CardImageBinding  {

    public CardImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the root's tagged views; slot 0 is the card and
        // slot 1 the image, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.image.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 means everything is invalid; setting it and requesting a rebind makes the
            // first executeBindings pass do its work.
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
        // Accepts any variable id and reports it as handled, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change flagged after this point
            // leaves a bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderKt.loadImageUrl(this.image,(java.lang.String) null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
