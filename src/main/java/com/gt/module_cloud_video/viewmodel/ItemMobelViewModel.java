/*
 * Represents one selectable mode row, showing its mobelPattern text and a checkbox set from
 * mobelBoolean. A click posts the row's index in the parent's observableListCompany on the
 * "cloud_video_mobel_refresh" bus event for a listener to update the selection.
 */
package com.gt.module_cloud_video.viewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.entites.ItemMobelEntity;

public class ItemMobelViewModel extends MultiItemViewModel<CloudVideoMobelViewModel> {

    public ObservableField<String> obsVisitorJoinsMeeting = new ObservableField<>();
    public ObservableField<Boolean> isCheckBoxEnabled = new ObservableField<>(false);
    /**
     * Static, so it is shared by every row. The last row constructed with mobelBoolean true sets
     * it, and rows with false leave the earlier value in place.
     */
    public static String itemMobelName;
    public BindingCommand onCheckPatternCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // If the row is no longer in the list, indexOf gives -1 and that value is still
            // posted.
            int position = viewModel.observableListCompany.indexOf(ItemMobelViewModel.this);
            GTEventBus.post("cloud_video_mobel_refresh", position);
        }
    });

    public ItemMobelViewModel(CloudVideoMobelViewModel viewModel, ItemMobelEntity mobelEntity) {
        super(viewModel);

        this.viewModel = viewModel;
        if (mobelEntity.mobelBoolean) {
            itemMobelName = mobelEntity.mobelPattern;
        }
        obsVisitorJoinsMeeting.set(mobelEntity.mobelPattern);
        isCheckBoxEnabled.set(mobelEntity.mobelBoolean);
    }

}
