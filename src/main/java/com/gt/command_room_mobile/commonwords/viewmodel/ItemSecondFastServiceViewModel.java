/*
 * Wraps one fast-service entity as a row under CommandRoomMobileWordsViewModel. The parent drags
 * it for sorting, reading and swapping the entity's currentPostion and isCanDrag, and the row
 * itself opens the shared add-or-edit screen to edit the phrase.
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

public class ItemSecondFastServiceViewModel extends MultiItemViewModel<CommandRoomMobileWordsViewModel> {
    public ObservableField<CommonWordsItemEntity> obsFastServiceData = new ObservableField<>();

    public ItemSecondFastServiceViewModel(@NonNull CommandRoomMobileWordsViewModel viewModel, CommonWordsItemEntity fastServiceData) {
        super(viewModel);
        this.obsFastServiceData.set(fastServiceData);
    }

    /**
     * Opens the editor with type 1 plus the entity's id and text as extras. It throws
     * NullPointerException if the row was built with a null entity.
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
}
