/*
 * Item view model that links to its parent MeeTingFragmentVIewModel through the MultiItemViewModel
 * constructor and adds no state.
 */
package com.gt.module_smart_screen.viewmodel;

import androidx.annotation.NonNull;

import com.gt.base.base.MultiItemViewModel;

public class ItemBackgroundViewModel extends MultiItemViewModel<MeeTingFragmentVIewModel> {
    public ItemBackgroundViewModel(@NonNull MeeTingFragmentVIewModel viewModel) {
        super(viewModel);
    }

}
