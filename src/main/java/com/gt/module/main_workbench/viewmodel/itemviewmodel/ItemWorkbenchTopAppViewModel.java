/*
 * Backs one app icon in the workbench top app list. A click sends the app info to the parent
 * through the same launchWorkAppEvent that toolbar items use.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.WorkbenchAppEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchViewModel;

public class ItemWorkbenchTopAppViewModel extends MultiItemViewModel<WorkbenchViewModel> {

    public ObservableField<WorkbenchAppEntity> obsEntity = new ObservableField<>();
    public ItemWorkbenchTopAppViewModel(@NonNull WorkbenchViewModel workbenchViewModel, WorkbenchAppEntity appEntity) {
        super(workbenchViewModel);
        this.obsEntity.set(appEntity);
    }

    //启动应用
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The app info is read from obsEntity at click time. The entity set by the constructor
            // must therefore still be non-null when the icon is tapped.
            viewModel.launchWorkAppEvent.setValue(obsEntity.get().getAppInfo());
        }
    });
}
