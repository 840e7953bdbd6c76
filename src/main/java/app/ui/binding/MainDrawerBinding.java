/*
 * Abstract binding base for a drawer screen that keeps seven views as public fields: two divider
 * views, the DrawerLayout, a header view, left and right ConstraintLayout containers, and a
 * toolbar view. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores those views. No variables, setters or inflate method are declared, so
 * a subclass supplies the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final View dividerOne;
    public final View dividerTwo;
    public final DrawerLayout drawerLayout;
    public final View navHeader;
    public final ConstraintLayout leftContainer;
    public final ConstraintLayout rightContainer;
    public final View toolbar;


    /**
     * Subclasses pass views to this constructor by position, so reordering its parameters breaks
     * every such constructor call.
     */
    public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView bottomDivider, MaterialTextView bottomPrivacy, MaterialTextView bottomTerms, View dividerOne, View dividerTwo, DrawerLayout drawerLayout, Guideline guidelineVertical, View navHeader, RecyclerView navInterests, NestedScrollView navScrollView, ConstraintLayout leftContainer, ConstraintLayout rightContainer, MaterialCardView searchCard, RecyclerView searchList, MaterialTextView searchNoResult, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.toolbar = toolbar;
    }

}
