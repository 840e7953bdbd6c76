/*
 * Abstract binding for a topic card with an icon view, a title view and one bound TopicItem.
 * TopicBindingImpl implements setTopicItem, and getTopicItem returns the stored field, null until
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.topic.TopicItem;

public abstract class TopicBinding extends ViewDataBinding {

	public final AppCompatImageView iconView;

	public final MaterialTextView titleView;

	public TopicItem     mTopicItem;

	public TopicBinding( Object obj, View view, int localFieldCount, AppCompatImageView iconView, MaterialTextView titleTextView) {
		super( obj, view, localFieldCount );
		this.iconView = iconView;
		this.titleView = titleTextView;
	}

	public abstract void setTopicItem( TopicItem topicItem );

	public TopicItem getTopicItem() {
		return mTopicItem;
	}
}
