/*
 * Abstract binding base for a screen, exposing the favourite-chip scroller, the news and trend
 * RecyclerViews and the SwipeRefreshLayout as fields. The static inflate method creates the view
 * tree and its binding in one call, using the default binding component, so callers get a ready
 * MainFragmentBinding. MainFragmentBindingImpl supplies the views from a single mapBindings pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.melletix.actor_vijay.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
    /**
     * Holds 0, assigned once in the static initializer when the class loads.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final HorizontalScrollView favouriteChipsScrollView;
    public final RecyclerView newsList;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView trendList;


    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarMainFragment, ChipGroup favouriteChipList, HorizontalScrollView favouriteChipsScrollView, CoordinatorLayout main, MaterialButton mbMyFavouritesEdit, MaterialButton mbNewsSeeAll, MaterialButton mbTrendingSeeAll, MaterialTextView mtMyFavourites, MaterialTextView mtNews, MaterialTextView mtTrending, RecyclerView newsList, SwipeRefreshLayout swipeRefresh, RecyclerView trendList, Guideline trendsEndGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favouriteChipsScrollView = favouriteChipsScrollView;
        this.newsList = newsList;
        this.swipeRefresh = swipeRefresh;
        this.trendList = trendList;
    }

    /**
     * With attachToRoot false, the inflated tree is not added to root, which then only supplies
     * layout parameters, as with LayoutInflater. The binding type returned is inferred from this
     * method's return type.
     */
    public static MainFragmentBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot ) {
        return ViewDataBinding.inflateInternal( inflater, R.layout.main_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

}
