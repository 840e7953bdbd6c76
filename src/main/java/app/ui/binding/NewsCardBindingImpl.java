/*
 * Fills a news card from three bound values. The constructor gets thirteen view slots from
 * mapBindings and hands the card's views to NewsCardBinding, keeping the image view itself. Each
 * setter stores its value, sets one dirty bit (1 subtitle, 2 bookmarked, 4 news item) and requests
 * a rebind; invalidateAll sets bit 8, which every update mask includes. executeBindings takes and
 * clears the bits under the lock and refreshes only the view groups whose mask (9, 0xa or 0xc)
 * matches.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ImageLoaderKt;
import app.main.NewsItemViewModel;

public class NewsCardBindingImpl extends NewsCardBinding {

	/**
	 * Slot numbers 6 to 12 for views found by layout id; slots 0 to 5 are located by mapBindings
	 * without this table.
	 */
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	public              long			dirtyFlags = -1;

	public final AppCompatImageView newsImage;

	static {
		sViewsWithIds.put(R.id.adRootView, 6);
		sViewsWithIds.put(R.id.contentRootView, 7);
		sViewsWithIds.put(R.id.newsMainContent, 8);
		sViewsWithIds.put(R.id.newsIcon, 9);
		sViewsWithIds.put(R.id.mbShare, 10);
		sViewsWithIds.put(R.id.mbMore, 11);
		sViewsWithIds.put(R.id.newsActionButton, 12);
	}

	public NewsCardBindingImpl(DataBindingComponent bindingComponent, View view) {
		// Thirteen slots. Slots 6 to 12 come from sViewsWithIds.
		this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 13, null, sViewsWithIds ) );
	}

	private NewsCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot order: 0 content container, 1 news image, 2 source text, 3 title text, 4 bookmark
		// button, 5 subtitle chip.
		super( bindingComponent, view, 0, (LinearLayout) bindings[6], (MaterialCardView) bindings[7], (MaterialButton) bindings[4], (Chip) bindings[5],
				(MaterialButton) bindings[11], (MaterialButton) bindings[10], (MaterialButton) bindings[12], (MaterialCardView) bindings[9],
				(ConstraintLayout) bindings[8], (LinearLayout) bindings[0], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2] );

		this.bookmarkButton.setTag( null );
		this.subtitleChip.setTag( null );
		this.newsImage = (AppCompatImageView) bindings[1];
		this.newsImage.setTag( null );
		this.contentContainer.setTag( null );
		this.newsCardTitle.setTag( null );
		this.newsCardSource.setTag( null );
		view.setTag( R.id.dataBinding, this );
		synchronized( this ) {
			// Bit 8 alone makes the first pass refresh every view group, since each mask includes
			// it.
			this.dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Routes by generated variable id; any id this layout does not declare returns false,
		// reporting it as not applied.
		if (BR.subtitle == variableId) {
			setSubtitle((String) variable);
			return true;
		}
		if (BR.bookmarked == variableId) {
			// The cast unboxes, so null for this id throws NullPointerException.
			setBookmarked((boolean) variable);
			return true;
		}
		if (BR.newsItem == variableId) {
			setNewsItem((NewsItemViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final String subtitle = this.mSubtitle;
		final boolean bookmarked = this.mBookmarked;
		final NewsItemViewModel newsItemViewModel = this.mNewsItem;
		// Subtitle work happens only with bit 1 or 8; otherwise subtitleIsNull stays 0 and the
		// chip is left alone.
		final long subtitleChanged = dirtyFlags & 9L;
		boolean hideSubtitle = true;
		int subtitleIsNull;
		if( subtitleChanged != 0 ) {
			if( subtitle == null ) {
				subtitleIsNull = 1;
			} else {
				subtitleIsNull = 0;
			}
			if( subtitleChanged != 0 ) {
				if( subtitleIsNull != 0 ) {
					// Bits 0x20 and 0x10 mark the null and non-null subtitle; 0x10 later allows
					// the isEmpty check.
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
		} else {
			subtitleIsNull = 0;
		}
		final long bookmarkChanged = dirtyFlags & 0xaL;
		Drawable drawable;
		if( bookmarkChanged != 0 ) {
			if( bookmarkChanged != 0 ) {
				dirtyFlags |= bookmarked ? 128L : 64L;
			}
			Context context;
			int iconId;
			if( bookmarked ) {
				context = this.bookmarkButton.getContext();
				iconId = R.drawable.ic_bookmarked;
			} else {
				context = this.bookmarkButton.getContext();
				iconId = R.drawable.ic_bookmark;
			}
			// ic_bookmarked when bookmarked, ic_bookmark otherwise, resolved through the bookmark
			// button's context.
			drawable = AppCompatResources.getDrawable( context, iconId );
		} else {
			drawable = null;
		}
		String imageUrl;
		String source;
		String title;
		// Item fields are read only with bit 4 or 8 and a non-null item; a null item sets all
		// three to null, clearing the image, title and source.
		if( ( dirtyFlags & 0xcL ) != 0 && newsItemViewModel != null ) {
			imageUrl = newsItemViewModel.getNewsIcon();
			// The source view shows the item's description.
			source = newsItemViewModel.getDescription();
			title = newsItemViewModel.getTitle();
		} else {
			title = null;
			imageUrl = null;
			source = null;
		}
		// Example: subtitle "Local" with bit 1 sets 0x10, so isEmpty gives false and the chip
		// shows; a null subtitle skips isEmpty because 0x10 was not set.
		final boolean subtitleEmpty = ( 0x10L & dirtyFlags ) != 0 && subtitle != null ? subtitle.isEmpty() : false;
		final long visibilityChanged = dirtyFlags & 9L;
		int subtitleVisibility;
		if( visibilityChanged != 0 ) {
			// hideSubtitle starts true, so a null subtitle hides the chip; otherwise emptiness
			// decides.
			if( subtitleIsNull == 0 ) {
				hideSubtitle = subtitleEmpty;
			}
			if( visibilityChanged != 0 ) {
				dirtyFlags |= hideSubtitle ? 512L : 256L;
			}
			if( hideSubtitle ) {
				subtitleVisibility = View.GONE;
			} else {
				subtitleVisibility = View.VISIBLE;
			}
		} else {
			// This default never reaches the chip, because the chip update below needs the same
			// bit 1 or 8.
			subtitleVisibility = View.VISIBLE;
		}
		if( ( dirtyFlags & 0xaL ) != 0 ) {
			this.bookmarkButton.setIcon( drawable );
		}
		if( ( 9L & dirtyFlags ) != 0 ) {
			TextViewBindingAdapter.setText( this.subtitleChip, subtitle );
			this.subtitleChip.setVisibility( subtitleVisibility );
		}
		if( ( dirtyFlags & 0xcL ) != 0 ) {
			ImageLoaderKt.loadImageUrl( this.newsImage, imageUrl );
			TextViewBindingAdapter.setText( this.newsCardTitle, title );
			TextViewBindingAdapter.setText( this.newsCardSource, source );
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if( this.dirtyFlags != 0 ) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void setNewsItem( NewsItemViewModel newsItemViewModel ) {
		// The field is written before the bit, so the pass that later takes the bit under the lock
		// reads this item.
		this.mNewsItem = newsItemViewModel;
		synchronized( this ) {
			this.dirtyFlags |= 4;
		}
		// Each setter sets its own flag bit and then notifies its own variable id.
		notifyPropertyChanged(BR.newsItem);
		requestRebind();
	}

	@Override
	public void setBookmarked( boolean bookmarked ) {
		this.mBookmarked = bookmarked;
		synchronized( this ) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.bookmarked);
		requestRebind();
	}

	@Override
	public void setSubtitle( String subtitle ) {
		this.mSubtitle = subtitle;
		synchronized( this ) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.subtitle);
		requestRebind();
	}
}
