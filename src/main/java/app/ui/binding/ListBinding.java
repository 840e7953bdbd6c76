package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding holding a list and its pull-to-refresh wrapper.
 */
public abstract class ListBinding extends ViewDataBinding {

	public static final int NO_ID;

	public final RecyclerView recyclerView;

	public final SwipeRefreshLayout refreshLayout;

	static {
		// NO_ID is always 0.
		NO_ID = 0;
	}

	/**
	 * The topicRecyclerView argument is stored as recyclerView.
	 */
	public ListBinding( Object obj, View view, int localFieldCount, RecyclerView topicRecyclerView, SwipeRefreshLayout refreshLayout ) {
		super( obj, view, localFieldCount );
		this.recyclerView = topicRecyclerView;
		this.refreshLayout = refreshLayout;
	}
}
