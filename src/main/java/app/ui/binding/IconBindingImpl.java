package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melletix.actor_vijay.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Only the initial-bind bit 0x2 is used, with no variables.
 */
public class IconBindingImpl extends IconBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textIcon, 1);
    }

    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;

    public IconBindingImpl(d.l.c_2 bindingComponent, View root) {
        // Two slots: the card root at 0 and the icon at 1.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private IconBindingImpl(d.l.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
