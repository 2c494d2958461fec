/*
 * Wraps one department name as an observable value for a list item owned by a
 * ContactCardViewModel.
 */
package com.gt.module.personnel_details.viewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;

public class ItemDeptNameViewModel extends MultiItemViewModel<ContactCardViewModel> {
    public ObservableField<String> obsDept;

    public ItemDeptNameViewModel(ContactCardViewModel viewModel, String deptName) {
        super(viewModel);
        // The field is created and filled in the constructor, so it already holds the name before
        // any layout binds to it.
        obsDept = new ObservableField<>();
        obsDept.set(deptName);
    }
}
