/*
 * Abstract binding base holding the icon and title views of a card layout, handed in by a subclass
 * after view mapping; it declares no binding variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardBaseBinding extends ViewDataBinding {

	public final AppCompatImageView iconView;

	public final MaterialTextView titleView;

	public CardBaseBinding( Object obj, View view, int localFieldCount, AppCompatImageView iconView, MaterialTextView titleTextView) {
		super(obj, view, localFieldCount);
		this.iconView = iconView;
		this.titleView = titleTextView;
	}
}
