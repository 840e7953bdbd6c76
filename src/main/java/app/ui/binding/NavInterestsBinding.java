/*
 * Abstract binding for a topic row in a navigation list. It keeps a selection badge, an avatar, a
 * container, a title view and a TopicItem variable, and leaves to a subclass how setItem refreshes
 * the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.topic.TopicItem;

public abstract class NavInterestsBinding extends ViewDataBinding {
    public final View badge;
    public final androidx.appcompat.widget.AppCompatImageView avatar;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.textview.MaterialTextView title;
    // variables
    public TopicItem mItem;

    /**
     * innerItemView is taken as a parameter but not stored, so no field exposes it.
     */
    public NavInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View badge
        , androidx.constraintlayout.widget.ConstraintLayout innerItemView
        , androidx.appcompat.widget.AppCompatImageView avatar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.textview.MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.avatar = avatar;
        this.container = container;
        this.title = title;
    }
    public abstract void setItem(TopicItem item);

    /**
     * Returns mItem as it is, which is null until an item has been assigned.
     */
    public TopicItem getItem() {
        return mItem;
    }
}
