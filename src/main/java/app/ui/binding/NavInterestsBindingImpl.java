/*
 * Binds a TopicItem to a navigation row. setItem stores the item and sets bit 0x1, while
 * construction and invalidateAll set bit 0x2; executeBindings then reads the item once and applies
 * it to all views together. The selected flag shows or hides the badge, and the expanded flag
 * picks accent or plain colours for the avatar background, the avatar tint and the title. The
 * language name becomes the title text, and the topic's profile picture or bundled icon is loaded
 * into the avatar.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ImageLoaderKt;
import app.topic.TopicItem;

import com.melletix.actor_vijay.R;
import com.melletix.actor_vijay.BR;
import com.melletix.actor_vijay.data.Topic;

import kotlin.text.StringsKt;

public class NavInterestsBindingImpl extends NavInterestsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // innerItemView has no binding tag, so its id is mapped to slot 5 for mapBindings to fill.
        sViewsWithIds.put(R.id.innerItemView, 5);
    }
    // views
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    public NavInterestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NavInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 4 for badge, 5 for innerItemView, 2 for avatar, 0 for container (the root) and
        // 3 for title. Slot 1 is the shaped avatar background, cast after super because this
        // subclass owns that field.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.badge.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.avatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; any other id returns false and changes nothing, and a value
        // that is not a TopicItem fails the cast.
        if (BR.item == variableId) {
            setItem((TopicItem) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once after the flags are cleared, so every view in this pass reflects
        // the same item even if setItem runs meanwhile.
        TopicItem item = mItem;
        java.lang.String itemLangName = null;
        Topic itemTopic = null;
        // The badge starts as VISIBLE and is switched to GONE below unless the item is selected.
        int itemIsSelectedBadgeAndroidViewVISIBLEViewGONE = View.VISIBLE;
        int itemIsExpandedAvatarImageColor;
        int itemIsExpandedAvatarColorText;
        int itemIsExpandedTitleColor;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemIsExpanded;
            boolean itemIsSelected;
            // A null item binds as unselected and not expanded, with no topic and no title, so the
            // badge is hidden and plain colours are used.
            if (item != null) {
                // read item.langName
                itemLangName = item.getLangName();
                // read item.topic
                itemTopic = item.getTopic();
                // read item.isExpanded
                itemIsExpanded = item.isExpanded();
                // read item.isSelected
                itemIsSelected = item.isSelected();
            }
            else {
                itemTopic = null;
                itemIsSelected = false;
                itemIsExpanded = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsExpanded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: an expanded, unselected item gets a colorAccent20 background, a colorAccent
            // tint and title colour, and a GONE badge; a collapsed item gets colorPrimaryDark and
            // colorText instead.
            itemIsExpandedAvatarImageColor = ViewDataBinding.getColorFromResource(this.avatarImage, itemIsExpanded ? R.color.colorAccent20 : R.color.colorPrimaryDark);
            itemIsExpandedAvatarColorText = ((itemIsExpanded) ? (ViewDataBinding.getColorFromResource(this.avatar, R.color.colorAccent)) : (ViewDataBinding.getColorFromResource(this.avatar, R.color.colorText)));
            itemIsExpandedTitleColor = ((itemIsExpanded) ? (ViewDataBinding.getColorFromResource(this.title, R.color.colorAccent)) : (ViewDataBinding.getColorFromResource(this.title, R.color.colorText)));
            if (!itemIsSelected) {
                itemIsSelectedBadgeAndroidViewVISIBLEViewGONE = View.GONE;
            }
        }
        else {
            // Java requires the colour locals to be definitely assigned; these zeros are never
            // applied, because the block below runs under the same 0x3 condition.
            itemLangName = null;
            itemIsExpandedAvatarImageColor = 0;
            itemIsExpandedTitleColor = 0;
            itemIsExpandedAvatarColorText = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.badge.setVisibility(itemIsSelectedBadgeAndroidViewVISIBLEViewGONE);
            // a profile picture takes precedence over the bundled icon
            if (this.avatar != null && itemTopic != null) {
                // isBlank treats an empty or whitespace-only address as absent. If neither a
                // picture nor an icon exists, or the topic is null, no load is made and the avatar
                // keeps its current image.
                if (!StringsKt.isBlank(itemTopic.getProfilePic())) {
                    ImageLoaderKt.loadImageUrl(this.avatar, itemTopic.getProfilePic());
                }
                else if (itemTopic.getResourceIcon() != null) {
                    ImageLoaderKt.loadImageResource(this.avatar, itemTopic.getResourceIcon());
                }
            }
            this.avatarImage.setBackground(new ColorDrawable(itemIsExpandedAvatarImageColor));
            TextViewBindingAdapter.setText(this.title, itemLangName);
            this.title.setTextColor(itemIsExpandedTitleColor);
            // API 21 (0x15) is the first level with setImageTintList, so on older devices the
            // avatar is shown untinted.
            if (getBuildSdkInt() >= 0x15) {
                this.avatar.setImageTintList(ColorStateList.valueOf(itemIsExpandedAvatarColorText));
            }
        }
    }
    /**
     * Bit 0x1 marks the item as changed, and BR.item is the property id sent to observers. Setting the
     * same item again still triggers a rebind.
     */
    @Override
    public void setItem(TopicItem Item) {
        // The item is stored before it is flagged, so the pass requested below reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
