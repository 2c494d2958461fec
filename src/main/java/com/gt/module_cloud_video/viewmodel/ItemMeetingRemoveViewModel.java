/*
 * Backs the "remove" cell in the make-meeting member list by forwarding each click to the parent's
 * openRemoveParticipantsActivity. It keeps no state other than that parent reference.
 */
package com.gt.module_cloud_video.viewmodel;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;

public class ItemMeetingRemoveViewModel extends MultiItemViewModel<CloudVideoMakeMeetingViewModel> {
    CloudVideoMakeMeetingViewModel viewModel;

    public ItemMeetingRemoveViewModel(CloudVideoMakeMeetingViewModel itemViewModel) {
        viewModel = itemViewModel;
    }

    public BindingCommand onClickRemovePersonMeeting = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.openRemoveParticipantsActivity();
        }
    });
}
