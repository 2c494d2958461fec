/*
 * Represents one chosen participant, hosted either by the add-participant screen or by the
 * create-interview screen. notifyData sets the shown organisation text and the important flag from
 * the entity. The commands delete the row through whichever host is set, toggle the important flag
 * in place, and open a contact-detail screen through ARouter. The host reference is fixed in the
 * constructor and decides where deletions go.
 */
package com.gt.command_room_mobile.interview.viewmodel.itemviewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.KLog;
import com.gt.command_room_mobile.interview.entity.AlreadySelectedParticipantEntity;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileCreateInterViewViewModel;

public class ItemSelectedContactsViewModel extends MultiItemViewModel<BaseListViewModel> {

    public static final String SELECTED_PEOPLE = "selected_people";
    public ObservableField<AlreadySelectedParticipantEntity> obsItem = new ObservableField<>();
    public ObservableField<String> obsDepartOrCompandName = new ObservableField<>("");
    /**
     * Mirrors the entity's isImportant flag for the binding; itemClickImportant keeps the two in
     * step.
     */
    public ObservableField<Boolean> imortantDrawable = new ObservableField<>(false);
    private String id;

    public ItemSelectedContactsViewModel(@NonNull CommandRoomMobileAddParticipantViewModel viewModel) {
        super(viewModel);
    }

    /**
     * An add-participant host fills viewModel. Any other host is cast to the create-interview
     * type, so a different BaseListViewModel subclass throws ClassCastException here.
     */
    public ItemSelectedContactsViewModel(@NonNull BaseListViewModel viewModel, AlreadySelectedParticipantEntity entity) {
        super(viewModel);
        if(viewModel instanceof CommandRoomMobileAddParticipantViewModel){
            this.viewModel=(CommandRoomMobileAddParticipantViewModel)viewModel;
        }else{
            createViewModel=(CommandRoomMobileCreateInterViewViewModel)viewModel;
        }
        notifyData(entity);
    }

    /**
     * After the two-argument constructor exactly one of these is non-null. The commands test
     * viewModel for null to tell the hosts apart.
     */
    private CommandRoomMobileAddParticipantViewModel viewModel;
    private CommandRoomMobileCreateInterViewViewModel createViewModel;

    /**
     * Internal entries show the department when it contains one of the two markers. Otherwise, and
     * for external entries, the company is shown.
     */
    public void notifyData(AlreadySelectedParticipantEntity entity) {
        obsItem.set(entity);
        imortantDrawable.set(entity.isImportant);
        if (entity.is_external == 0) { //内部联系人
            if (!TextUtils.isEmpty(entity.department) &&
                    (entity.department.contains("示例单位") || entity.department.contains("集团总部"))) {
                obsDepartOrCompandName.set(entity.department);
            } else {
                obsDepartOrCompandName.set(entity.company);
            }
        } else {
            obsDepartOrCompandName.set(entity.company);
        }
    }


    /**
     * Hands this row itself to delItem, preferring the add-participant host when it is set.
     */
    public BindingCommand itemClickDel = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel != null) {
                viewModel.delItem(ItemSelectedContactsViewModel.this);
            } else {
                createViewModel.delItem(ItemSelectedContactsViewModel.this);
            }
        }
    });

    public BindingCommand itemClickImportant = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AlreadySelectedParticipantEntity alreadySelectedParticipantEntity = obsItem.get();
            // The flag is flipped on the entity object that obsItem holds, so any holder of that
            // same entity sees the new value.
            alreadySelectedParticipantEntity.isImportant = !alreadySelectedParticipantEntity.isImportant;
            imortantDrawable.set(alreadySelectedParticipantEntity.isImportant);
        }
    });

    public BindingCommand onItemClickEdit = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           KLog.e("is_external"+obsItem.get().is_external);
            if(viewModel!=null){
                // Only the add-participant host keeps this map. The single key "current" means
                // each edit click replaces the previous entry.
                viewModel.currentClickItem.put("current",ItemSelectedContactsViewModel.this);//记录现在点击的哪一个联系人
            }
            // A value of 1 opens the external-contact detail screen and any other value the
            // internal one. Both screens receive id, name, company, post as "position", and type
            // 4.
            if(obsItem.get().is_external==1){
                AlreadySelectedParticipantEntity entity = obsItem.get();
                ARouter.getInstance()
                        .build("/CommandRoomMobileMain/CommandRoomMobileDetailOutContactsActivity")
                        .withInt("id", entity.id)
                        .withString("name", entity.name)
                        .withString("company", entity.company)
                        .withString("position", entity.post)
                        .withInt("type", 4).navigation();
            }else{
                AlreadySelectedParticipantEntity entity = obsItem.get();
                ARouter.getInstance()
                        .build("/CommandRoomMobileMain/CommandRoomMobileShowDetailInsideContactsActivity")
                        .withInt("id", entity.id)
                        .withString("name", entity.name)
                        .withString("company", entity.company)
                        .withString("position", entity.post)
                        .withInt("type", 4).navigation();
            }
        }
    });
}
