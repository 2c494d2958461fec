/*
 * Holds one SimpleEntity in an observable field, as an item view model whose parent is a
 * SimpleListViewModel.
 */
package com.gt.module.main.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.module.main.entites.SimpleEntity;
import com.gt.module.main.viewmodel.SimpleListViewModel;

public class TextItemViewModel extends MultiItemViewModel<SimpleListViewModel> {
    public ObservableField<SimpleEntity> obsEntity = new ObservableField<>();
    public TextItemViewModel(SimpleListViewModel viewModel, SimpleEntity item) {
        super(viewModel);
        // A later set on obsEntity notifies observers of the field.
        obsEntity.set(item);
    }
}
