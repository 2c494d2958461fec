/*
 * Backs one app icon in the workbench toolbar list. A click hands the icon's app info to the
 * parent WorkbenchViewModel through its launchWorkAppEvent, so the launch itself is handled
 * outside this item.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.WorkbenchAppEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchViewModel;

public class ItemWorkbenchToolBarAppViewModel extends MultiItemViewModel<WorkbenchViewModel> {

    public ObservableField<WorkbenchAppEntity> obsEntity = new ObservableField<>();

    public ItemWorkbenchToolBarAppViewModel(@NonNull WorkbenchViewModel workbenchViewModel, WorkbenchAppEntity toolAppEntity) {
        super(workbenchViewModel);
        this.obsEntity.set(toolAppEntity);
    }

    //启动应用
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Writes to the parent's shared event with setValue. obsEntity must hold an entity at
            // this point, since getAppInfo is called on it without a null check.
            viewModel.launchWorkAppEvent.setValue(obsEntity.get().getAppInfo());
        }
    });
}
