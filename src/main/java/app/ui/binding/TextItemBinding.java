/*
 * Abstract binding base that holds one MaterialTextView and a String in mText; getText returns the
 * stored value, and TextItemBindingImpl supplies setText, which also schedules the view update.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextItemBinding extends ViewDataBinding {
    public String mText;

    public final MaterialTextView textView;


    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String Text);

    public String getText() {
        return mText;
    }

}
