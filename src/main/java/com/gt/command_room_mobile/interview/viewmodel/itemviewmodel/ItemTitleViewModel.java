/*
 * Holds a section header row of the add-participant list. The TitleEntity is set once in the
 * constructor, and isVisile starts false for the layout.
 */
package com.gt.command_room_mobile.interview.viewmodel.itemviewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.command_room_mobile.interview.entity.TitleEntity;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel;

public class ItemTitleViewModel extends MultiItemViewModel<CommandRoomMobileAddParticipantViewModel> {

    public ObservableField<TitleEntity> obsItem = new ObservableField<>();
    /**
     * Nothing in this class changes it, so it stays false unless other code sets it.
     */
    public ObservableField<Boolean> isVisile = new ObservableField<>(false);

    public ItemTitleViewModel(@NonNull CommandRoomMobileAddParticipantViewModel viewModel, TitleEntity titleEntity) {
        super(viewModel);
        obsItem.set(titleEntity);
    }
}
