/*
 * Presents one frequently used contact as a row of the add-participant list. notifyData stores the
 * contact and picks the organisation text the row shows. itemClick copies the contact into a new
 * AlreadySelectedParticipantEntity, wraps it in an ItemSelectedContactsViewModel typed
 * ALREADY_SELECTED, and passes it to the parent's addSelectedItem. A click reads obsItem, so
 * notifyData must have run first, either directly or through the two-argument constructor.
 */
package com.gt.command_room_mobile.interview.viewmodel.itemviewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity;
import com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity;
import com.gt.command_room_mobile.interview.type.SelectParticipantType;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel;

public class ItemCommonUsedContactsViewModel extends MultiItemViewModel<CommandRoomMobileAddParticipantViewModel> {

    public ObservableField<CommandRoomMobileContactsEntity> obsItem = new ObservableField<>();
    /**
     * Organisation line shown under the name; it starts as an empty string so the binding has text
     * before notifyData runs.
     */
    public ObservableField<String> obsDepartOrCompandName = new ObservableField<>("");

    public ItemCommonUsedContactsViewModel(@NonNull CommandRoomMobileAddParticipantViewModel viewModel) {
        super(viewModel);
    }

    public ItemCommonUsedContactsViewModel(@NonNull CommandRoomMobileAddParticipantViewModel viewModel, CommandRoomMobileContactsEntity entity) {
        super(viewModel);
        notifyData(entity);
    }

    /**
     * For an internal contact (is_external 0) the department is shown only when it is non-empty
     * and contains one of the two unit markers. Otherwise, and for every non-zero is_external, the
     * company is shown. Example: is_external 0 with an empty department shows the company.
     */
    public void notifyData(CommandRoomMobileContactsEntity item) {
        obsItem.set(item);
        if (item.is_external == 0) { //内部联系人
            if (!TextUtils.isEmpty(item.department) &&
                    (item.department.contains("示例单位") || item.department.contains("集团总部"))) {
                obsDepartOrCompandName.set(item.department);
            } else {
                obsDepartOrCompandName.set(item.company);
            }
        } else {
            obsDepartOrCompandName.set(item.company);
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CommandRoomMobileContactsEntity entity = obsItem.get();
            // A fresh entity is built on each click, so the selected row gets its own copy of
            // these fields; isImportant is not copied and keeps the new object's default.
            AlreadySelectedParticipantEntity alreadySelectedParticipantEntity = new AlreadySelectedParticipantEntity();
            alreadySelectedParticipantEntity.company = entity.company;
            alreadySelectedParticipantEntity.create_time = entity.create_time;
            alreadySelectedParticipantEntity.department = entity.department;
            alreadySelectedParticipantEntity.name = entity.name;
            alreadySelectedParticipantEntity.id = entity.id;
            alreadySelectedParticipantEntity.post = entity.post;
            alreadySelectedParticipantEntity.is_external = entity.is_external;
            ItemSelectedContactsViewModel itemSelectedContactsViewModel = new ItemSelectedContactsViewModel(viewModel, alreadySelectedParticipantEntity);
            itemSelectedContactsViewModel.multiItemType(SelectParticipantType.ALREADY_SELECTED);
            viewModel.addSelectedItem(itemSelectedContactsViewModel);
        }
    });
}
