/*
 * Wraps one fast-phrase entity, one whose isDefault is 0, as a list row under
 * CommandRoomMobileWordsViewModel. Like the fast-service row it can be dragged and can open the
 * shared editor. It can also delete its phrase through the parent view model.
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

public class ItemSecondFastWordsViewModel extends MultiItemViewModel<CommandRoomMobileWordsViewModel> {
    public ObservableField<CommonWordsItemEntity> obsFastServiceData = new ObservableField<>();

    public ItemSecondFastWordsViewModel(@NonNull CommandRoomMobileWordsViewModel viewModel, CommonWordsItemEntity fastServiceData) {
        super(viewModel);
        this.obsFastServiceData.set(fastServiceData);
    }

    /**
     * Same navigation as the fast-service row: type 1 with the id and the current text, so the
     * editor starts in edit mode with the text filled in.
     */
    public BindingCommand itemmEdit = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileAddOrEidtWordsActivity")
                    .withInt("id", Objects.requireNonNull(obsFastServiceData.get()).id)
                    .withString("editContent", Objects.requireNonNull(obsFastServiceData.get()).serviceWords)
                    .withInt("type", 1)
                    .navigation();
        }
    });
    /**
     * Passes only the id to requestDelApi, and the parent reports the outcome as a toast.
     */
    public BindingCommand itemmDel = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.requestDelApi(Objects.requireNonNull(obsFastServiceData.get()).id);
        }
    });
}
