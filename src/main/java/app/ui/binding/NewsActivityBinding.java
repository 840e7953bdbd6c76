package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home screen. Many views are passed to the constructor, but only seven are kept
 * as fields.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    /**
     * Always 0. It is assigned in the static block below.
     */
    public static final int NO_VALUE;
    public final com.google.android.material.button.MaterialButton btnRemove;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.google.android.material.textview.MaterialTextView emptyView;
    public final View fab;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View overlayView;
    // variables
    public Boolean mLoading;

    static {
        NO_VALUE = 0;
    }

    public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnCount
        , com.google.android.material.button.MaterialButton btnMain
        , com.google.android.material.button.MaterialButton btnRemove
        , com.google.android.material.button.MaterialButton btnShare
        , com.google.android.material.textview.MaterialTextView emptyErrorText
        , com.google.android.material.textview.MaterialTextView emptyText
        , com.google.android.material.textview.MaterialTextView emptyView
        , com.google.android.material.textview.MaterialTextView infoText
        , View fab
        , androidx.recyclerview.widget.RecyclerView CardHeaderText
        , com.google.android.material.textview.MaterialTextView btnLearnMore
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView titleText
        , View overlayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnRemove = btnRemove;
        this.emptyView = emptyView;
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.overlayView = overlayView;
    }
    /**
     * Implementations store the loading flag. Nothing shown here reads it yet.
     */
    public abstract void setLoading(Boolean loading);

    public Boolean getLoading() {
        return mLoading;
    }
}
