/*
 * Abstract binding for the network-state item layout, holding its message text, retry button,
 * progress bar and root layout. bind looks up or creates the binding for an already inflated view
 * using the default binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.melletix.actor_vijay.R;

public abstract class ErrorStateBinding extends ViewDataBinding {

	public static final int NO_ID;

	public final MaterialTextView errorMsg;

	public final MaterialButton retryButton;

	public final ContentLoadingProgressBar progressBar;

	public final ConstraintLayout rootLayout;

	static {
		NO_ID = 0;
	}

	public ErrorStateBinding( Object obj, View view, int localFieldCount, MaterialTextView errorMsg, ConstraintLayout rootLayout, ContentLoadingProgressBar progressBar,
			MaterialButton retryButton ) {
		super( obj, view, localFieldCount );
		this.errorMsg = errorMsg;		this.rootLayout = rootLayout;
		this.progressBar = progressBar;
		this.retryButton = retryButton;
	}

	public static ErrorStateBinding bind( View view ) {
		// Uses the default component and the item_network_state layout id; the cast expects the
		// binding produced for that layout to be an ErrorStateBinding.
		return (ErrorStateBinding) bind( DataBindingUtil.getDefaultComponent(), view, R.layout.item_network_state );
	}
}
