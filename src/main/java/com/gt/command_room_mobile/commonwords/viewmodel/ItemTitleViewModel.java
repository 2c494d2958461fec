/*
 * Row view model for a group header in the phrase list. It holds a placeholder entity with the
 * header title and flags. Its click opens the editor only for the header whose isShowAddButton is
 * set, which the list screen sets on the fast-phrase header.
 */
package com.gt.command_room_mobile.commonwords.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity;

import java.util.Objects;

public class ItemTitleViewModel extends MultiItemViewModel<CommandRoomMobileWordsViewModel> {
    public ObservableField<CommonWordsItemEntity> obsFastServiceData = new ObservableField<>();

    public ItemTitleViewModel(@NonNull CommandRoomMobileWordsViewModel viewModel, CommonWordsItemEntity fastServiceData) {
        super(viewModel);
        this.obsFastServiceData.set(fastServiceData);
    }

    /**
     * Sends type 0 with no id or text, so the editor starts as an add; clicks on the fast-service
     * header do nothing.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (Objects.requireNonNull(obsFastServiceData.get()).isShowAddButton) {
                ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileAddOrEidtWordsActivity")
                        .withInt("type", 0)
                        .navigation();
            }
        }
    });
}
