/*
 * Fills a ConversationSelectedViewModel's shared item list from either CorporateChat or
 * SelectObjectEntity entries. Each constructor clears the list, then adds one
 * ItemRemoveParticipantsViewModel per entry in input order. The new list therefore fully replaces
 * the old one, and an empty input leaves it empty. The object exists only to carry out this work.
 */
package com.welbefen.kit.internal.im.model;

import android.app.Activity;

import com.gt.library_cloud_sdklib.entites.SelectObjectEntity;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;

import java.util.List;

public class ItemSelectedRemoveViewModel {
    private ConversationSelectedViewModel viewModel;
    private Activity activity;

    public ItemSelectedRemoveViewModel(ConversationSelectedViewModel createNewViewModel, List<CorporateChat> selectedMemberList) {
        activity = createNewViewModel.activity;
        this.viewModel = createNewViewModel;
        // Clearing first keeps repeated calls from stacking duplicate rows.
        viewModel.obsSelectedRemoveParticipansListData.clear();

        for (int i = 0; i < selectedMemberList.size(); i++) {
            CorporateChat listBean = selectedMemberList.get(i);
            ItemRemoveParticipantsViewModel itemRemoveParticipantsViewModel = new ItemRemoveParticipantsViewModel(createNewViewModel);
            // Type 5 is the only type the parent's item binding assigns a layout to. The 5 passed
            // to setItemTypeEntityDate is kept separately, in the item's own field.
            itemRemoveParticipantsViewModel.multiItemType(5);
            itemRemoveParticipantsViewModel.setItemTypeEntityDate(5, listBean);
            viewModel.obsSelectedRemoveParticipansListData.add(itemRemoveParticipantsViewModel);

        }

    }

    public ItemSelectedRemoveViewModel(ConversationSelectedViewModel createNewViewModel, int type, List<SelectObjectEntity> selectedMemberList) {
        activity = createNewViewModel.activity;
        this.viewModel = createNewViewModel;
        // Same rebuild as the CorporateChat constructor, so switching between the two entity kinds
        // also replaces the whole list.
        viewModel.obsSelectedRemoveParticipansListData.clear();

        for (int i = 0; i < selectedMemberList.size(); i++) {
            SelectObjectEntity listBean = selectedMemberList.get(i);
            ItemRemoveParticipantsViewModel itemRemoveParticipantsViewModel = new ItemRemoveParticipantsViewModel(createNewViewModel);
            itemRemoveParticipantsViewModel.multiItemType(5);
            itemRemoveParticipantsViewModel.setItemTypeEntityDate(5, listBean);
            viewModel.obsSelectedRemoveParticipansListData.add(itemRemoveParticipantsViewModel);

        }

    }
}
