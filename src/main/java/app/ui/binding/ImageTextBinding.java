/*
 * Abstract binding base that holds a NewsItemViewModel in mItem plus an icon image view and a
 * title text view. getItem returns the stored model, and setItem is left to a subclass such as
 * ImageTextBindingImpl, which schedules the view update.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.main.NewsItemViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public NewsItemViewModel mItem;

    public final AppCompatImageView iconView;
    public final MaterialTextView titleView;


    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setItem(NewsItemViewModel Item);

    public NewsItemViewModel getItem() {
        return mItem;
    }

}
