/*
 * Binds a list-item layout to fixed values. It extends PlainItemBinding's icon, container and
 * title with a shaped image view. On the first pass, or after invalidateAll, it colours the shaped
 * image, tints the icon, clears the title text and sets its colour from app resources. The layout
 * takes no variables, so only the constructor and invalidateAll trigger work.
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

import com.melletix.actor_vijay.R;

public class ColoredItemBinding extends PlainItemBinding  {

    /**
     * Maps the innerItemView id to binding slot 4, so mapBindings can find that view by its id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.innerItemView, 4);
    }
    // views
    public final com.google.android.material.imageview.ShapeableImageView shapeImage;

    public ColoredItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ColoredItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4 for innerItemView, 2 for icon, 0 for container (the root) and 3 for
        // title. Slot 1 is the shaped image, cast separately below because its field belongs to
        // this subclass.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Binding tags are only needed by mapBindings, so they are cleared once the views are
        // found; the root instead keeps this binding under R.id.dataBinding.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.shapeImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.shapeImage.setTag(null);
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
        return true;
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
        int titleTextColor = 0;
        int iconTint = 0;
        int shapeImageBackgroundColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
            // getColorFromResource resolves each colour through the given view's context, so
            // resource qualifiers such as night mode follow that context's configuration.
            shapeImageBackgroundColor = ViewDataBinding.getColorFromResource(this.shapeImage, R.color.colorPrimaryDark);
            iconTint = ViewDataBinding.getColorFromResource(this.icon, R.color.colorText);
            titleTextColor = ViewDataBinding.getColorFromResource(this.title, R.color.colorText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x15 is API level 21, the first level with ImageView.setImageTintList; on older
            // devices the icon keeps its untinted colours.
            if (getBuildSdkInt() >= 0x15) {
                this.icon.setImageTintList(ColorStateList.valueOf(iconTint));
            }
            ImageLoaderKt.loadImageResource(this.icon, 0);
            this.shapeImage.setBackground(new ColorDrawable(shapeImageBackgroundColor));
            // The title text is set to null on every pass, because the layout binds no text
            // source.
            TextViewBindingAdapter.setText(this.title, null);
            this.title.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
