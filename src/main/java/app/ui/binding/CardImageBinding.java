/*
 * Abstract data binding for a card layout that holds an image view inside a Material card. It
 * stores both views as public fields and leaves the binding logic to a subclass such as
 * CardImageBindingImpl.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final MaterialCardView card;

    public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.card.MaterialCardView card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.card = card;
    }

}
