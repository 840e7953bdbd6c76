package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melletix.actor_vijay.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Dirty bits: 0x1 means the text changed, 0x2 means the first bind is pending.
 */
public class CaptionBindingImpl extends CaptionBinding {

    public long mDirtyFlags = -1L;

    public CaptionBindingImpl(d.l.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (MaterialTextView) ViewDataBinding.j(bindingComponent, root, 1, null)[0]
            );
        this.textView.setTag(null);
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
        String text = mText;
        // Writes on a text change or the first bind, so a null text still reaches the view once.
        if ((dirtyFlags & 0x3L) != 0) {
            d.i.b.e_2.J(this.textView, text);
        }
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same variable id 4 as the text item binding.
        a(4);
        l();
    }

}
