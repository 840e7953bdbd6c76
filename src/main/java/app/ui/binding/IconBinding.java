/*
 * Abstract binding base whose constructor only forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public IconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView textIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
