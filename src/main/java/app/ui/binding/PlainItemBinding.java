/*
 * Abstract binding base for a list row with an icon, a title and a container layout;
 * ColoredItemBinding extends it and sets the values of these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainItemBinding extends ViewDataBinding {
    
    public final androidx.appcompat.widget.AppCompatImageView icon;
    
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    
    public final com.google.android.material.textview.MaterialTextView title;

    /**
     * innerItemView is received but not kept. Subclasses must pass views in this exact order,
     * because the two ConstraintLayout parameters could be swapped without a compile error.
     */
    public PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout innerItemView
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.textview.MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

}
