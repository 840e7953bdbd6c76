/*
 * Holds a news screen's views for data binding: the coordinator root, the related-news button,
 * list, divider and empty text, a progress bar and an ad view. It also holds a nullable Boolean
 * loading flag that subclasses set. Views such as the app bar, the bookmark, share and menu
 * buttons, the title and the topic lists reach the constructor but are not stored, so callers
 * cannot reach them through this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the news screen. Many views are passed to the constructor, but only seven are kept
 * as fields.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    /**
     * A public constant set to 0 by the static initializer below.
     */
    public static final int NO_VALUE;
    public final com.google.android.material.button.MaterialButton mbMoreRelatedNews;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout main;
    public final com.google.android.material.textview.MaterialTextView mtNoRelatedNews;
    public final View newsCompletedAdView;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView relatedNewsList;
    public final View vNewsDivider;
    // variables
    public Boolean mLoading;

    static {
        NO_VALUE = 0;
    }

    /**
     * A subclass must pass arguments in exactly this order, because many parameters share a type
     * and a swap would compile but bind the wrong view.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarMainFragment
        , androidx.constraintlayout.widget.ConstraintLayout bottomViews
        , androidx.coordinatorlayout.widget.CoordinatorLayout main
        , com.google.android.material.button.MaterialButton mbBookMark
        , com.google.android.material.button.MaterialButton mbDisplayMode
        , com.google.android.material.button.MaterialButton mbMenu
        , com.google.android.material.button.MaterialButton mbMoreRelatedNews
        , com.google.android.material.button.MaterialButton mbShare
        , com.google.android.material.textview.MaterialTextView mtPublishedByValue
        , com.google.android.material.textview.MaterialTextView mtRelatedNews
        , com.google.android.material.textview.MaterialTextView mtNoRelatedNews
        , com.google.android.material.textview.MaterialTextView mtTopics
        , View newsCompletedAdView
        , androidx.recyclerview.widget.RecyclerView newsItemList
        , com.google.android.material.textview.MaterialTextView newsTitle
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView relatedNewsList
        , androidx.recyclerview.widget.RecyclerView topicItemList
        , View vNewsDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.mbMoreRelatedNews = mbMoreRelatedNews;
        this.mtNoRelatedNews = mtNoRelatedNews;
        this.newsCompletedAdView = newsCompletedAdView;
        this.progressBar = progressBar;
        this.relatedNewsList = relatedNewsList;
        this.vNewsDivider = vNewsDivider;
    }
    /**
     * Implementations store the loading flag, which picks the related-news button or the no-news text.
     */
    public abstract void setLoading(Boolean loading);

    /**
     * Returns the stored Boolean as it is, which stays null until mLoading is assigned.
     */
    public Boolean getLoading() {
        return mLoading;
    }
}
