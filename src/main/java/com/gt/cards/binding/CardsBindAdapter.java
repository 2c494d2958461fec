/*
 * Static binding adapters let a layout attach a list adapter and its items to a RecyclerView, and
 * attach a button list to a BottomButtonView, straight from XML attributes.
 */
package com.gt.cards.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.cards.entites.ButtonsEntity;
import com.gt.cards.ui.view.BottomButtonView;

import java.util.List;

public class CardsBindAdapter {
    @BindingAdapter(value = {"recyclerAdapter", "recyclerItems"}, requireAll = false)
    public static <T> void BindData(RecyclerView recyclerView, @NonNull ListAdapter<T, ?> adapter, List<T> items) {
        // With requireAll false, either attribute may be missing from the layout. When items is
        // null nothing happens, and the adapter is not set either.
        if (recyclerView != null && items != null) {
            recyclerView.setAdapter(adapter);
            adapter.submitList(items);
        }
    }

    @BindingAdapter(value = {"buttons"})
    public static void setButtons(BottomButtonView bottomButtonView, List<ButtonsEntity> buttonsEntities) {
        if (bottomButtonView != null) {
            bottomButtonView.setButtons(buttonsEntities);
        }
    }
}
