/*
 * Holds one FileEntity for a file row in the schedule detail list. The constructor stores it in
 * obsEntity, and itemClick is bound to the row but its action does nothing.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.FileEntity;
import com.gt.module.main_workbench.viewmodel.ScheduleInfoViewModel;

public class ItemFileViewModel extends MultiItemViewModel<ScheduleInfoViewModel> {
    /**
     * Set once in the constructor with the entity as passed, null included.
     */
    public ObservableField<FileEntity> obsEntity = new ObservableField<>();
    public ItemFileViewModel(ScheduleInfoViewModel viewModel,FileEntity data) {
        super(viewModel);
        obsEntity.set(data);
    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
