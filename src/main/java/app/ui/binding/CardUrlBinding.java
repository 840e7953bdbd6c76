/*
 * Abstract binding for a card layout whose image is driven by a string URL variable. It keeps the
 * card and image views and the current URL, while a subclass decides how setting the URL updates
 * the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardUrlBinding extends ViewDataBinding { // abstract base class for binding
    public final AppCompatImageView image;
    public final com.google.android.material.card.MaterialCardView card;
    //variable
    public String mImageUrl;

    public CardUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.card.MaterialCardView card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.card = card;
    }
    public abstract void setImageUrl(String imageUrl);

    public String getImageUrl() {
        return mImageUrl;
    }
}
