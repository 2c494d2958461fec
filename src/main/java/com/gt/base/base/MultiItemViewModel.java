package com.gt.base.base;

/**
 * An item view model of a list that holds rows of several kinds: the owning view model is kept in
 * {@link #viewModel}, the row kind (a layout key, an int or a String) in the item type that the
 * list's ItemBinding switches on.
 */
public class MultiItemViewModel<VM> {
    public VM viewModel;
    protected Object multiType;

    public MultiItemViewModel() {
    }

    public MultiItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void multiItemType(Object multiType) {
        this.multiType = multiType;
    }

    public Object getItemType() {
        return multiType;
    }

    public void setItemType(Object multiType) {
        this.multiType = multiType;
    }
}
