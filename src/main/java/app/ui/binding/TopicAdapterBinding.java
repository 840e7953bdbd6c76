/*
 * Abstract binding base for a topic row that holds a TopicItemViewModel in mItem plus title and
 * subtitle text views. getItem returns the stored model, and TopicAdapterBindingImpl supplies
 * setItem, which stores the model and schedules the update of the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main.TopicItemViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TopicAdapterBinding extends ViewDataBinding {
    public TopicItemViewModel mItem;

    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;


    public TopicAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView subtitleView, MaterialTextView titleView, MaterialCardView topicIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(TopicItemViewModel Item);

    public TopicItemViewModel getItem() {
        return mItem;
    }

}
