/*
 * Presents one internal-directory search hit as a row of the add-participant list. The constructor
 * stores the hit and picks its organisation text. itemClick maps the hit's fields onto a new
 * AlreadySelectedParticipantEntity, wraps it in an ItemSelectedContactsViewModel typed
 * ALREADY_SELECTED, and passes it to the parent's addSelectedItem.
 */
package com.gt.command_room_mobile.interview.viewmodel.itemviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity;
import com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity;
import com.gt.command_room_mobile.interview.type.SelectParticipantType;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel;

public class ItemInsideContactsViewModel extends MultiItemViewModel<CommandRoomMobileAddParticipantViewModel> {
    public static final String SELECTED_PEOPLE = "selected_people";
    public ObservableField<SearchInsideItemContactsEntity> obsItem = new ObservableField<>();
    public ObservableField<String> obsDepartOrCompandName = new ObservableField<>("");

    public ItemInsideContactsViewModel(CommandRoomMobileAddParticipantViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Only this constructor fills obsItem, which itemClick reads.
     */
    public ItemInsideContactsViewModel(CommandRoomMobileAddParticipantViewModel viewModel, SearchInsideItemContactsEntity entity) {
        super(viewModel);
        obsItem.set(entity);
        // Here the marker test runs on the unit short name. When it contains one of the two
        // markers, the department name is shown instead. Otherwise the unit short name itself is
        // shown, which is also the result when it is empty.
        if (!TextUtils.isEmpty(entity.unitShortName) &&
                (entity.unitShortName.contains("示例单位") || entity.unitShortName.contains("集团总部"))) {
            obsDepartOrCompandName.set(entity.deptName);
        } else {
            obsDepartOrCompandName.set(entity.unitShortName);
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            SearchInsideItemContactsEntity entity = obsItem.get();
            AlreadySelectedParticipantEntity alreadySelectedParticipantEntity = new AlreadySelectedParticipantEntity();
            alreadySelectedParticipantEntity.company = entity.unitShortName;
            alreadySelectedParticipantEntity.name = entity.fullName;
            alreadySelectedParticipantEntity.department = entity.deptName;
            // Every hit comes from the internal directory, so the flag is fixed to 0.
            // ItemSelectedContactsViewModel then treats the entry as internal, both for its
            // organisation text and for its detail-screen route.
            alreadySelectedParticipantEntity.is_external = 0;
            alreadySelectedParticipantEntity.post = entity.positionName;
            ItemSelectedContactsViewModel itemSelectedContactsViewModel = new ItemSelectedContactsViewModel(viewModel, alreadySelectedParticipantEntity);
            itemSelectedContactsViewModel.multiItemType(SelectParticipantType.ALREADY_SELECTED);
            viewModel.addSelectedItem(itemSelectedContactsViewModel);
        }
    });
}
