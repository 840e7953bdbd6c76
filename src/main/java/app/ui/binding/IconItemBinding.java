/*
 * Abstract binding base for an item with an icon and a label. It keeps iconView and labelView as
 * fields for callers and subclasses, and its constructor forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final MaterialTextView labelView;


    public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView addIcon, ConstraintLayout addView, ConstraintLayout itemView, AppCompatImageView iconView, MaterialTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
