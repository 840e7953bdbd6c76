/*
 * Binds a view tree whose slot 0 is a MaterialCardView, kept in mboundView0, and whose
 * R.id.textIcon view is passed up as an AppCompatImageView. No values are bound. The constructor
 * and invalidateAll set dirty bit 0x2 and request a rebind, and executeBindings only clears the
 * flags, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melletix.actor_vijay.R;
import com.google.android.material.card.MaterialCardView;

public class IconBindingImpl extends IconBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textIcon, 1);
    }

    /**
     * Starts as all ones, so hasPendingBindings is true from the first moment; after any
     * executeBindings it stays 0 until invalidateAll sets it again.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;

    public IconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the card and slot 1 for the id listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private IconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
