package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melletix.actor_vijay.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Dirty bits: 0x1 means the text changed, 0x2 means the first bind is pending.
 */
public class TextItemBindingImpl extends TextItemBinding {

    public long mDirtyFlags = -1L;

    public TextItemBindingImpl(d.l.c_2 bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (MaterialTextView) ViewDataBinding.j(bindingComponent, root, 1, null)[0]
            );
        // The root is the text view itself, so slot 0 is both.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts with only the initial-bind bit; setting text adds 0x1.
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
        // 0x3 covers both a text change and the first bind; a null text is still written on the
        // first bind.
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
        // Signals that the variable with id 4 changed before a rebind is requested.
        a(4);
        l();
    }

}
