/*
 * Abstract binding base for a list screen that keeps a RecyclerView and a SwipeRefreshLayout as
 * fields. Its static inflate builds the view tree for R.layout.search_news_list_fragment_ and its
 * binding in one call, using the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.melletix.actor_vijay.R;

public abstract class NewsFragmentBinding extends ViewDataBinding {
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

    /**
     * The new tree is attached to root only when attachToRoot is true; otherwise root just
     * supplies layout parameters.
     */
    public static NewsFragmentBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot ) {
        return ViewDataBinding.inflateInternal( inflater, R.layout.search_news_list_fragment_, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

}
