/*
 * Shows a "more" row at the end of a section of the add-participant list. Clicking it dispatches
 * on the MoreEntity type to a method of the parent view model.
 */
package com.gt.command_room_mobile.interview.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.command_room_mobile.interview.entity.MoreEntity;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel;

public class ItemMoreViewModel extends MultiItemViewModel<CommandRoomMobileAddParticipantViewModel> {

    public ObservableField<MoreEntity> obsItem = new ObservableField<>();

    public ItemMoreViewModel(CommandRoomMobileAddParticipantViewModel viewModel, MoreEntity entity) {
        super(viewModel);
        obsItem.set(entity);
    }

    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MoreEntity moreEntity = obsItem.get();
            // A row whose entity was never set ignores the click.
            if (moreEntity == null) {
                return;
            }
            // Any type other than the three handled cases does nothing. For search results, the
            // current search text is sent again with the second argument true.
            switch (moreEntity.type) {
                case 100: //查看所有已选内容
                    viewModel.onClickAlreadyMore();
                    break;
                case 101: //查看更多搜索内容
                    viewModel.requestListApi(viewModel.searchContent.get(), true);
                    break;
                case 102: //查看更多常用联系人
                    viewModel.searchMoreCommonusedList();
                    break;
            }
        }
    });
}
