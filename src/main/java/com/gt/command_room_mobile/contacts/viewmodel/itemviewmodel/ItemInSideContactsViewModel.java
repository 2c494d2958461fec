/*
 * Backs one inside-contact row in a contacts list. The constructor stores the entity and picks one
 * label to show, either the department or the company. A click opens the inside-contact detail
 * route through ARouter, passing the entity's id, name, company and post as extras. The label is
 * worked out only once, so later edits to the entity do not change it.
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

public class ItemInSideContactsViewModel extends MultiItemViewModel<CommandRoomMobileContactsChildViewModel> {
    public ObservableField<CommandRoomMobileContactsEntity> obsItem = new ObservableField<>();//实体

    /**
     * Row label. It stays empty when the one-argument constructor is used, because only the
     * two-argument constructor fills it.
     */
    public ObservableField<String> obsDepartOrCompandName = new ObservableField<>("");
    public ItemInSideContactsViewModel(CommandRoomMobileContactsChildViewModel viewModel) {
        super(viewModel);
    }

    public ItemInSideContactsViewModel(CommandRoomMobileContactsChildViewModel viewModel, CommandRoomMobileContactsEntity entity) {
        super(viewModel);
        obsItem.set(entity);

        // The department is shown only for a non-external contact (is_external 0) whose department
        // contains one of the two markers. For example, is_external 0 with an unmarked department
        // shows the company, and is_external 1 always shows the company. The entity must be
        // non-null.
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
            // The entity is read at click time, and its fields are dereferenced directly, so
            // obsItem must already be set by the two-argument constructor.
            CommandRoomMobileContactsEntity commandRoomMobileContactsEntity = obsItem.get();
            ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileDetailInsideContactsActivity")
                    .withInt("id",commandRoomMobileContactsEntity.id)
                    .withString("name",commandRoomMobileContactsEntity.name)
                    .withString("company",commandRoomMobileContactsEntity.company)
                    .withString("position",commandRoomMobileContactsEntity.post)
                    .navigation();

        }
    });
}
