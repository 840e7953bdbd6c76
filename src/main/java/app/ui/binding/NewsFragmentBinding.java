package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the news screen with a title, a swipe-refresh container and a list; the title is not
 * stored.
 */
public abstract class NewsFragmentBinding extends ViewDataBinding {
    /**
     * Always 0; assigned in a static block.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final RecyclerView newsList;
    public final SwipeRefreshLayout swipeRefresh;


    public NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView mtTitle, RecyclerView newsList, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsList = newsList;
        this.swipeRefresh = swipeRefresh;
    }

}
