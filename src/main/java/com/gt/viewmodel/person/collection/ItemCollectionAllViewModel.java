package com.gt.viewmodel.person.collection;

import com.gt.base.base.MultiItemViewModel;
import com.welbefen.kit.internal.common.bean.CollectionObject;

/**
 * Represents one row of the PersonCollectionAllViewModel list. Only the parent view model is
 * passed to MultiItemViewModel.
 */
public class ItemCollectionAllViewModel extends MultiItemViewModel<PersonCollectionAllViewModel> {
    public ItemCollectionAllViewModel(PersonCollectionAllViewModel viewModel, CollectionObject object) {
        super(viewModel);
    }
}
