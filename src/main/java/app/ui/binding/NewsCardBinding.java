/*
 * Holds the views and the three bound values of a news card: bookmarked state, news item and
 * subtitle. NewsCardBindingImpl implements the setters, which store a value and schedule a rebind,
 * and the getters here return the stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import app.main.NewsItemViewModel;

public abstract class NewsCardBinding extends ViewDataBinding {

	public final LinearLayout adRootView;

	public final MaterialButton bookmarkButton;

	public final Chip subtitleChip;

	public final MaterialCardView contentRootView;

	public final LinearLayout contentContainer;

	public final MaterialButton newsActionButton;

	public final MaterialTextView newsCardTitle;

	public final MaterialTextView newsCardSource;

	/**
	 * False until setBookmarked runs.
	 */
	public boolean       mBookmarked;

	/**
	 * Null until setNewsItem runs; while null, the implementation clears the image, title and
	 * source.
	 */
	public NewsItemViewModel mNewsItem;

	/**
	 * Null or empty hides the subtitle chip in NewsCardBindingImpl; any other text shows it.
	 */
	public String		mSubtitle;

	/**
	 * Only some of the views are kept. mbMore, mbShare, newsIcon and newsMainContent are
	 * accepted but not stored.
	 */
	public NewsCardBinding( Object obj, View view, int localFieldCount, LinearLayout adRootView, MaterialCardView contentRootView, MaterialButton bookmarkButton, Chip subtitleChip, MaterialButton mbMore, MaterialButton mbShare, MaterialButton newsActionButton, MaterialCardView newsIcon, ConstraintLayout newsMainContent, LinearLayout newsContentContainer, MaterialTextView newsCardTitle, MaterialTextView newsCardSource ) {
		super( obj, view, localFieldCount );
		this.adRootView = adRootView;
		this.contentRootView = contentRootView;
		this.bookmarkButton = bookmarkButton;
		this.subtitleChip = subtitleChip;
		this.newsActionButton = newsActionButton;
		// The container parameter is named newsContentContainer but lands in the contentContainer
		// field.
		this.contentContainer = newsContentContainer;
		this.newsCardTitle = newsCardTitle;
		this.newsCardSource = newsCardSource;
	}

	public abstract void setBookmarked( boolean bookmarked );

	public abstract void setNewsItem( NewsItemViewModel newsItemViewModel );

	public abstract void setSubtitle( String subtitle );

	public boolean getBookmarked() {
		return mBookmarked;
	}

	public NewsItemViewModel getNewsItem() {
		return mNewsItem;
	}

	public String getSubtitle() {
		return mSubtitle;
	}
}
