/*
 * Fills a news list item from one NewsItemViewModel. mapBindings fills seven slots, the
 * constructor wires them to the parent, and executeBindings copies the item's icon URL, title and
 * description into the views. setNewsItem sets bit 1 and invalidateAll sets bit 2; either one
 * makes the next pass update all three views together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ImageLoaderKt;
import app.main.NewsItemViewModel;

public class NewsItemBindingImpl extends NewsItemBinding {

	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	public              long			dirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.adRootView, 4);
		sViewsWithIds.put(R.id.contentRootView, 5);
		sViewsWithIds.put(R.id.newsActionButton, 6);
	}

	public NewsItemBindingImpl(DataBindingComponent bindingComponent, View view) {
		// Seven view slots. Slots 4 to 6 come from sViewsWithIds, and the rest are filled by index.
		this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 7, null, sViewsWithIds ) );
	}

	private NewsItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots: 0 outer container, 1 icon, 2 source, 3 title, 4 to 6 from sViewsWithIds.
		super( bindingComponent, view, 0, (LinearLayout) bindings[4], (MaterialCardView) bindings[5], (MaterialButton) bindings[6],
				(AppCompatImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (LinearLayout) bindings[0] );
		this.newsIcon.setTag( null );
		this.newsTitle.setTag( null );
		this.newsSource.setTag( null );
		this.newsContainer.setTag( null );
		view.setTag( R.id.dataBinding, this );
		synchronized( this ) {
			// The initial bit 2 makes the first executeBindings pass apply values even before an item is set.
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for any other id, so unknown variables are reported as not applied.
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
			// Flags are read and cleared in one locked step, so a setNewsItem call that lands
			// during this pass sets the bit again and schedules another pass.
			this.dirtyFlags = 0;
		}
		final NewsItemViewModel newsItemViewModel = this.mNewsItem;
		final long changed = dirtyFlags & 3L;
		// imageUrl starts null so the loader is given null when the item is null.
		String imageUrl = null;
		String title;
		String source;
		// A null item with a set bit leaves title, source and image null, blanking the views
		// rather than leaving earlier values.
		if( changed != 0 && newsItemViewModel != null ) {
			// Source text is taken from getDescription.
			source = newsItemViewModel.getDescription();
			title = newsItemViewModel.getTitle();
			imageUrl = newsItemViewModel.getNewsIcon();
		} else {
			title = null;
			source = null;
		}
		if( changed != 0 ) {
			ImageLoaderKt.loadImageUrl( this.newsIcon, imageUrl );
			TextViewBindingAdapter.setText( this.newsTitle, title );
			TextViewBindingAdapter.setText( this.newsSource, source );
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
		this.mNewsItem = newsItemViewModel;
		synchronized( this ) {
			// Bit 1 is kept even if bit 2 is already set; both fall inside the 3L mask.
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.newsItem);
		requestRebind();
	}

}
