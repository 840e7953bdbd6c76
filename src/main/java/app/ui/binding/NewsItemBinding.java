/*
 * Abstract binding for a news list item. It keeps the ad container, content card, action button,
 * icon, title, source and outer container views, plus the bound NewsItemViewModel.
 * NewsItemBindingImpl supplies setNewsItem, while getNewsItem returns the stored field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.main.NewsItemViewModel;

public abstract class NewsItemBinding extends ViewDataBinding {

	public final LinearLayout adRootView;

	public final MaterialCardView contentRootView;

	public final LinearLayout newsContainer;

	public final MaterialButton newsActionButton;

	public final AppCompatImageView newsIcon;

	public final MaterialTextView newsSource;

	public final MaterialTextView newsTitle;

	/**
	 * Null until setNewsItem runs; while null, the implementation clears the icon, title and
	 * source.
	 */
	public NewsItemViewModel mNewsItem;

	/**
	 * Parameter order differs from field order: the icon, title, source and container come after
	 * the action button.
	 */
	public NewsItemBinding( Object obj, View view, int localFieldCount, LinearLayout adRootView, MaterialCardView contentRootView, MaterialButton newsActionButton, AppCompatImageView iconView, MaterialTextView titleTextView, MaterialTextView sourceTextView, LinearLayout newsContainer ) {
		super(obj, view, localFieldCount);
		this.adRootView = adRootView;
		this.contentRootView = contentRootView;
		this.newsActionButton = newsActionButton;
		this.newsIcon = iconView;
		this.newsTitle = titleTextView;
		this.newsSource = sourceTextView;
		this.newsContainer = newsContainer;
	}

	public abstract void setNewsItem( NewsItemViewModel newsItemViewModel );

	public NewsItemViewModel getNewsItem() {
		return mNewsItem;
	}
}
