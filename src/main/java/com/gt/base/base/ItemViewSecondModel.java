package com.gt.base.base;

/**
 * A row nested in a row: its owner is the item view model of the first-level list.
 */
public class ItemViewSecondModel<VM> extends MultiItemViewModel<VM> {

    public ItemViewSecondModel() {
    }

    public ItemViewSecondModel(VM viewModel) {
        super(viewModel);
    }
}
