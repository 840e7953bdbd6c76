/*
 * Shows a TopicItemViewModel as a title, a subtitle and an image. setItem stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, and if bit
 * 0x1 or the invalidate-all bit 0x2 is set, it writes getName to the title and getType to the
 * subtitle. It also passes getProfilePic to ImageLoaderKt.loadImageUrl for iconView. All views
 * come from a single five-slot mapBindings call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.main.TopicItemViewModel;
import app.adapter.ImageLoaderKt;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class TopicAdapterBindingImpl extends TopicAdapterBinding {

    /**
     * Only R.id.topicIcon is listed, in slot 4; slots 0 to 3 hold the card, icon, title and
     * subtitle views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topicIcon, 4);
    }

    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;

    public TopicAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private TopicAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the subtitle before the title, so bindings[3] comes before
        // bindings[2] here.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialCardView) bindings[4]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((TopicItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = null;

        String itemName = null;
        String itemType = null;
        TopicItemViewModel item = mItem;

        long changed = dirtyFlags & 0x3L;

        // Example: setItem(null) gives a snapshot of 0x1, so both texts are set from null and the
        // loader receives a null URL.
        if (changed != 0L) {
            if (item != null) {
                itemName = item.getName();
                itemType = item.getType();
                imageUrl = item.getProfilePic();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderKt.loadImageUrl(this.iconView, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, itemName);
            TextViewBindingAdapter.setText(this.subtitleView, itemType);
        }
    }

    /**
     * Storing the field before raising the bit ensures the next pass reads this model. Several
     * calls before that pass collapse into one update of the latest model.
     */
    @Override
    public void setItem(TopicItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

}
