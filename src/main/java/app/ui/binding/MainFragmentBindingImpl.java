/*
 * Connects thirteen id-bearing views, plus a SwipeRefreshLayout in slot 0, to
 * MainFragmentBinding's constructor. One mapBindings call fills a fourteen-slot array, using
 * sViewsWithIds to place each id, and the private constructor casts each slot and passes it in the
 * superclass parameter order. Nothing is bound afterwards: construction and invalidateAll set
 * dirty bit 0x1, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melletix.actor_vijay.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public class MainFragmentBindingImpl extends MainFragmentBinding {

    /**
     * Slot numbers must stay unique and below the fourteen slots requested in the constructor.
     * Example: R.id.newsList maps to 13, so bindings[13] becomes the newsList argument and field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.appbarMainFragment, 2);
        sViewsWithIds.put(R.id.mtTrending, 3);
        sViewsWithIds.put(R.id.mbTrendingSeeAll, 4);
        sViewsWithIds.put(R.id.trendList, 5);
        sViewsWithIds.put(R.id.mtMyFavourites, 6);
        sViewsWithIds.put(R.id.mbMyFavouritesEdit, 7);
        sViewsWithIds.put(R.id.favouriteChipsScrollView, 8);
        sViewsWithIds.put(R.id.favouriteChipList, 9);
        sViewsWithIds.put(R.id.trendsEndGuideLine, 10);
        sViewsWithIds.put(R.id.mtNews, 11);
        sViewsWithIds.put(R.id.mbNewsSeeAll, 12);
        sViewsWithIds.put(R.id.newsList, 13);
    }

    public long mDirtyFlags = -1L;

    public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen is slot 0 plus the thirteen ids listed above; adding an id means raising this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the app bar (slot 2)
        // comes first and the chip group (slot 9) second. A new view must be inserted at its
        // parameter position.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ChipGroup) bindings[9]
            , (HorizontalScrollView) bindings[8]
            , (CoordinatorLayout) bindings[1]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[3]
            , (RecyclerView) bindings[13]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (Guideline) bindings[10]
            );
        // Clears the plain tag on slot 0's view; the binding itself is stored on root under a
        // separate key on the next line.
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
