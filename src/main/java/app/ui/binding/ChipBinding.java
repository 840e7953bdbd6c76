/*
 * Abstract binding base that holds one Chip and a TopicItemViewModel in mChipItem; getChipItem
 * returns that field, and setChipItem is left to a subclass such as ChipBindingImpl.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main.TopicItemViewModel;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
    public TopicItemViewModel mChipItem;

    public final Chip chipView;


    public ChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Chip chipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipView = chipView;
    }

    public abstract void setChipItem(TopicItemViewModel ChipItem);

    public TopicItemViewModel getChipItem() {
        return mChipItem;
    }
}
