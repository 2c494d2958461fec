/*
 * Backs a placeholder cell in the workbench top app list. Like the real app items, it holds a
 * WorkbenchAppEntity that the bindings can read.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.WorkbenchAppEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchViewModel;

public class ItemWorkbenchTopPlaceHolderAppViewModel extends MultiItemViewModel<WorkbenchViewModel> {

    public ObservableField<WorkbenchAppEntity> obsEntity = new ObservableField<>();
    public ItemWorkbenchTopPlaceHolderAppViewModel(@NonNull WorkbenchViewModel workbenchViewModel, WorkbenchAppEntity appEntity) {
        super(workbenchViewModel);
        this.obsEntity.set(appEntity);
    }

    /**
     * Unlike the real top app item, this command's action is empty. A click on the placeholder
     * never sets launchWorkAppEvent.
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
