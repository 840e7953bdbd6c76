/*
 * Binds a topic card whose card, icon and title sit in slots 0 to 2, colouring them by the item's
 * isExpanded flag. When it is true, the stroke, title text and icon tint use colorAccent.
 * Otherwise the stroke is colorPrimary and text and tint use colorText, while the background is
 * colorPrimaryDark either way. setTopicItem sets bit 1 and invalidateAll sets bit 2, and either
 * one triggers the full update.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ImageLoaderKt;
import app.topic.TopicItem;

public class TopicBindingImpl extends TopicBinding {

	public long dirtyFlags = -1;

	public final MaterialCardView cardView;

	public TopicBindingImpl( DataBindingComponent bindingComponent, View view) {
		this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 3, null, null ) );
	}

	private TopicBindingImpl( DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super( bindingComponent, view, 0,
				(AppCompatImageView) bindings[1],
				(MaterialTextView) bindings[2] );
		this.cardView = (MaterialCardView) bindings[0];
		this.cardView.setTag( null );
		this.iconView.setTag( null );
		this.titleView.setTag( null );
		view.setTag( R.id.dataBinding, this );
		synchronized( this ) {
			// Bit 2 forces the first pass even with no item.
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
		// Any other id returns false, reporting the variable as not applied.
		if (BR.topicItem == variableId) {
			setTopicItem((TopicItem) variable);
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
			// Reading and clearing in one locked step means a later setTopicItem call schedules a
			// fresh pass rather than being lost.
			this.dirtyFlags = 0;
		}
		final TopicItem topicItem = this.mTopicItem;
		final long changed = dirtyFlags & 3L;
		String profilePic = null;
		String langName;
		int cardBackgroundColor;
		int iconTint;
		int textColor;
		int strokeColor;
		if( changed != 0 ) {
			boolean isAccent;
			// A null item leaves isAccent false, langName null and profilePic null, so the card
			// takes the non-accent colours, a blank title and a cleared icon.
			if( topicItem != null ) {
				profilePic = topicItem.getProfilePic();
				langName = topicItem.getLangName();
				isAccent = topicItem.isExpanded();
			} else {
				isAccent = false;
				langName = null;
			}
			if( changed != 0 ) {
				long flags;
				long extraFlag;
				if( isAccent ) {
					// Bits 8, 0x20, 0x80 and 512 or 4, 0x10, 0x40 and 256 record the accent or
					// non-accent branch; only bits 1 and 2 gate the view updates below.
					flags = dirtyFlags | 8L | 0x20L | 0x80L;
					extraFlag = 512L;
				} else {
					flags = dirtyFlags | 4L | 0x10L | 0x40L;
					extraFlag = 256L;
				}
				dirtyFlags = flags | extraFlag;
			}
			cardBackgroundColor = ViewDataBinding.getColorFromResource( this.cardView, R.color.colorPrimaryDark );
			int strokeColorId = R.color.colorAccent;
			AppCompatImageView iconView = this.iconView;
			iconTint = isAccent ? ViewDataBinding.getColorFromResource( iconView, R.color.colorAccent ) : ViewDataBinding.getColorFromResource( iconView, R.color.colorText );
			textColor = isAccent ? ViewDataBinding.getColorFromResource( this.titleView, R.color.colorAccent ) : ViewDataBinding.getColorFromResource( this.titleView, R.color.colorText );
			MaterialCardView cardView;
			if( isAccent ) {
				cardView = this.cardView;
			} else {
				cardView = this.cardView;
				// Example: isExpanded false switches the stroke from colorAccent to colorPrimary;
				// true keeps colorAccent.
				strokeColorId = R.color.colorPrimary;
			}
			strokeColor = ViewDataBinding.getColorFromResource( cardView, strokeColorId );
		} else {
			// These zero colours are never applied, because the update below needs the same bit 1
			// or 2.
			strokeColor = 0;
			cardBackgroundColor = 0;
			textColor = 0;
			iconTint = 0;
			langName = null;
		}
		if( ( dirtyFlags & 3L ) != 0 ) {
			this.cardView.setCardBackgroundColor( cardBackgroundColor );
			this.cardView.setStrokeColor( strokeColor );
			ImageLoaderKt.loadImageUrl( this.iconView, profilePic );
			TextViewBindingAdapter.setText( this.titleView, langName );
			this.titleView.setTextColor( textColor );
			// The tint is applied only when the build SDK is at least 21. Below that, the icon keeps its own
			// colours.
			if( ViewDataBinding.getBuildSdkInt() >= 21 ) {
				this.iconView.setImageTintList( ColorStateList.valueOf( iconTint ) );
			}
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
	public void setTopicItem( TopicItem topicItem ) {
		this.mTopicItem = topicItem;
		synchronized( this ) {
			// Bit 1 alone is enough to pass the 3L mask.
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.topicItem);
		requestRebind();
	}
}
