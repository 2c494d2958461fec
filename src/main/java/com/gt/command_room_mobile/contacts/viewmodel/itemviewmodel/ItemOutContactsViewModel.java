/*
 * Backs one outside-contact row in a contacts list. The constructor keeps the entity and chooses
 * one label, the department or the company. A click opens the outside-contact detail route through
 * ARouter with the entity's id, name, company and post, plus an int "type" of 3. The label is
 * computed once here and is never recomputed afterwards.
 */
package com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsChildViewModel;

public class ItemOutContactsViewModel extends MultiItemViewModel<CommandRoomMobileContactsChildViewModel> {
    public ObservableField<CommandRoomMobileContactsEntity> obsItem = new ObservableField<>();//实体

    /**
     * Label under the name. It is filled only by the two-argument constructor and otherwise stays
     * empty.
     */
    public ObservableField<String> obsDepartOrCompandName = new ObservableField<>("");
    public ItemOutContactsViewModel(CommandRoomMobileContactsChildViewModel viewModel) {
        super(viewModel);
    }

    public ItemOutContactsViewModel(CommandRoomMobileContactsChildViewModel viewModel, CommandRoomMobileContactsEntity entity) {
        super(viewModel);
        obsItem.set(entity);

        // The department wins only when is_external is 0 and the department contains one of the
        // two markers. An external contact, or an internal one with an unmarked or empty
        // department, shows the company instead. The entity must not be null.
        if (entity.is_external == 0) {
            if (!TextUtils.isEmpty(entity.department) && (entity.department.contains("示例公司-新")||entity.department.contains("集团总部"))){
                obsDepartOrCompandName.set(entity.department);
            }else {
                obsDepartOrCompandName.set(entity.company);
            }
        }else{
            obsDepartOrCompandName.set(entity.company);
        }
    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = obsItem.get();
            // The extras match the inside-contact row, except for the added int extra "type" set
            // to 3. The entity must have been set, since its fields are read without a null check.
            ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileDetailOutContactsActivity")
                    .withInt("id",commandRoomMobileContactsEntity.id)
                    .withString("name",commandRoomMobileContactsEntity.name)
                    .withString("company",commandRoomMobileContactsEntity.company)
                    .withString("position",commandRoomMobileContactsEntity.post)
                    .withInt("type",3)
                    .navigation();

        }
    });
}
