/*
 * Backs one selectable inside-contact row on the save-or-edit contact screen, and keeps the choice
 * to a single row. The parent's obsSelectedContacts stores the chosen row under one fixed key, so
 * a new put replaces the old one. obsColor mirrors the entity's isSelected flag: it is set in the
 * constructor and again on each click. A click clears the stored row's flag and colour, then marks
 * this row and stores it under the key.
 */
package com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;

//选中内部联系人的item
public class ItemSelectedInsideViewModel extends MultiItemViewModel<CommandRoomMobileSaveOrEdiContactsViewModel> {
    /**
     * Key under which the parent keeps the currently selected row. Because every click writes to
     * this same key, at most one row is held as selected.
     */
    public static final String SELECTED_PEOPLE="selected_people";
    public ObservableField<SearchInsideItemContactsEntity> obsItem = new ObservableField<>();//实体

    public ObservableField<String> obsDepartOrCompandName = new ObservableField<>("");
    public ObservableField<Integer> obsColor = new ObservableField<>();

    public ItemSelectedInsideViewModel( CommandRoomMobileSaveOrEdiContactsViewModel viewModel) {
        super(viewModel);
    }

    public ItemSelectedInsideViewModel(CommandRoomMobileSaveOrEdiContactsViewModel viewModel, SearchInsideItemContactsEntity entity) {
        super(viewModel);
        obsItem.set(entity);

        // Here the unit short name, not a department field, is checked for the markers. A match
        // shows deptName; anything else, including an empty unitShortName, shows unitShortName
        // itself.
        if (!TextUtils.isEmpty(entity.unitShortName) &&(entity.unitShortName.contains("示例公司-新")||entity.unitShortName.contains("集团总部"))){
            obsDepartOrCompandName.set(entity.deptName);
        }else{
            obsDepartOrCompandName.set(entity.unitShortName);
        }
        // The starting colour follows the entity's current flag, so a row rebuilt for an already
        // chosen contact comes up highlighted.
        if(entity.isSelected.get()){
            obsColor.set(UiUtil.getColor(R.color.col_selected_contacts));
        }else{
            obsColor.set(UiUtil.getColor(R.color.white_ffffff));
        }
    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //之前我有没有选择过，还是直接干掉
            ItemSelectedInsideViewModel itemSelectedInsideViewModel = viewModel.obsSelectedContacts.get(SELECTED_PEOPLE);
            // With an earlier selection, that row is un-highlighted first. If the earlier row is
            // this same row, the steps below set it selected again, so clicking the chosen row
            // keeps it chosen.
            if(itemSelectedInsideViewModel!=null){
                itemSelectedInsideViewModel.obsItem.get().isSelected.set(false);
                // The flag was cleared on the line above, so this check always takes the white
                // branch.
                if(itemSelectedInsideViewModel.obsItem.get().isSelected.get()){
                    itemSelectedInsideViewModel.obsColor.set(UiUtil.getColor(R.color.col_selected_contacts));
                }else{
                    itemSelectedInsideViewModel.obsColor.set(UiUtil.getColor(R.color.white_ffffff));
                }

                obsItem.get().isSelected.set(true);
                //覆盖retain中
                viewModel.obsSelectedContacts.put(SELECTED_PEOPLE,ItemSelectedInsideViewModel.this);
                // isSelected was just set to true, so this always applies the highlight colour.
                if(obsItem.get().isSelected.get()){
                    obsColor.set(UiUtil.getColor(R.color.col_selected_contacts));
                }else{
                    obsColor.set(UiUtil.getColor(R.color.white_ffffff));
                }
            }else{
                // First selection: there is no earlier row to clear, so this row is marked and
                // stored directly.
                obsItem.get().isSelected.set(true);
                viewModel.obsSelectedContacts.put(SELECTED_PEOPLE,ItemSelectedInsideViewModel.this);
                if(obsItem.get().isSelected.get()){
                    obsColor.set(UiUtil.getColor(R.color.col_selected_contacts));
                }else{
                    obsColor.set(UiUtil.getColor(R.color.white_ffffff));
                }
            }

        }
    });
}
