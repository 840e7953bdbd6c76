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

/**
 * Base for the drawer layout; only the views stored below are reachable, the other constructor
 * arguments are accepted and dropped.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {
    public final View bottomView;
    public final View topView;
    public final DrawerLayout parent;
    public final View content;
    public final ConstraintLayout mtChooseLanguage;
    public final ConstraintLayout mtInterestTopics;
    public final View separatorLine1;


    /**
     * Argument order must match the order the implementing class passes its slots.
     */
    public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView mtInterestsView, MaterialTextView mtLocations, MaterialTextView mtMyProfile, View bottomView, View topView, DrawerLayout parent, Guideline halfHeight, View content, RecyclerView locationList, NestedScrollView menuContainer, ConstraintLayout mtChooseLanguage, ConstraintLayout mtInterestTopics, MaterialCardView mtLanguage, RecyclerView mtLanguageSelect, MaterialTextView mtLocationsView, View separatorLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.topView = topView;
        this.parent = parent;
        this.content = content;
        this.mtChooseLanguage = mtChooseLanguage;
        this.mtInterestTopics = mtInterestTopics;
        this.separatorLine1 = separatorLine1;
    }

}
