/*
 * Abstract binding for the news list sub-fragment layout, exposing its RecyclerView and
 * SwipeRefreshLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melletix.actor_vijay.R;

public abstract class ListBinding extends ViewDataBinding {

	public static final int NO_ID;

	public final RecyclerView recyclerView;

	public final SwipeRefreshLayout refreshLayout;

	static {
		NO_ID = 0;
	}

	public ListBinding( Object obj, View view, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout ) {
		super( obj, view, localFieldCount );
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	public static ListBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot ) {
		// Inflates news_list_sub_fragment into root, attaching only when attachToRoot is true, and
		// returns the binding made with the default component; the generic inflateInternal result
		// is inferred as ListBinding.
		return ViewDataBinding.inflateInternal( inflater, R.layout.news_list_sub_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}
}
