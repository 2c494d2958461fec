/*
 * Holds one guide image URL for a list row, wrapped in an ObservableField so a bound layout can
 * read and observe it.
 */
package com.gt.module.notice.viewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;

public class ItemAdpopverGuideViewModel extends MultiItemViewModel<AdPopverGuideViewModel> {

    public ObservableField<String> obsImageUrl;

    public ItemAdpopverGuideViewModel(AdPopverGuideViewModel viewModel, String url) {
        super(viewModel);

        obsImageUrl = new ObservableField<>();
        obsImageUrl.set(url);
    }


}
