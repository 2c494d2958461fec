/*
 * Wraps one SimpleEntity in an observable field, as an item view model whose parent is a
 * SimpleListViewModel.
 */
package com.gt.module.main.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.module.main.entites.SimpleEntity;
import com.gt.module.main.viewmodel.SimpleListViewModel;

public class ImageItemViewModel extends MultiItemViewModel<SimpleListViewModel> {
    public ObservableField<SimpleEntity> obsEntity = new ObservableField<>();
    public ImageItemViewModel(SimpleListViewModel viewModel, SimpleEntity item) {
        super(viewModel);
        // The item is set once here, and bindings read it from obsEntity.
        obsEntity.set(item);
    }
}
