/*
 * Binds a three-view card that has no variables: slots 0 to 2 hold the card, icon and title, and
 * each pass gives null to the image loader and the title text. setVariable returns true for every
 * id without storing anything, so after construction only invalidateAll marks the binding dirty.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melletix.actor_vijay.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ImageLoaderKt;

public class CardBinding extends CardBaseBinding {

	public long dirtyFlags = -1;

	public final MaterialCardView cardView;

	public CardBinding(DataBindingComponent bindingComponent, View view) {
		this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 3, null, null ) );
	}

	private CardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super( bindingComponent, view, 0,
		        (AppCompatImageView) bindings[1],
		        (MaterialTextView) bindings[2] );
		this.cardView = (MaterialCardView) bindings[0];
		// Clears each bound view's plain tag; the binding itself goes under the keyed
		// R.id.dataBinding tag on the root so it can be found from that view.
		this.cardView.setTag( null );
		this.iconView.setTag( null );
		this.titleView.setTag( null );
		view.setTag( R.id.dataBinding, this );
		synchronized( this ) {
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
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized( this ) {
			// Read and reset in one locked step, so a flag set after this point starts a fresh
			// pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if( ( dirtyFlags & 3L ) != 0 ) {
			ImageLoaderKt.loadImageUrl(this.iconView, null);
			TextViewBindingAdapter.setText( this.titleView, null );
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
}
