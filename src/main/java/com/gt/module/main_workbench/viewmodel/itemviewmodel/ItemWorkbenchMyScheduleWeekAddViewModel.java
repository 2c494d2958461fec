/*
 * Backs the add slot in the week schedule list. A click opens the add-schedule route, passing the
 * row's ScheduleEntity as a Serializable extra together with tag 1.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleWeekViewModel;

public class ItemWorkbenchMyScheduleWeekAddViewModel extends MultiItemViewModel<WorkbenchMyScheduleWeekViewModel> {

    public ObservableField<ScheduleEntity> obsEntity = new ObservableField<>();
    public ItemWorkbenchMyScheduleWeekAddViewModel(@NonNull WorkbenchMyScheduleWeekViewModel viewModel, ScheduleEntity obsEntity) {
        super(viewModel);
        this.obsEntity.set(obsEntity);
    }

    //点击Item跳转添加日程
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // obsEntity is read when the click happens, not when the command is built. The add
            // page therefore receives whatever entity the field holds at that moment.
            ARouter.getInstance()
                    .build("/main_workbench/schedule/add_my_schedule")
                    .withSerializable("scheduleEntity" , obsEntity.get())
                    .withInt("tag", 1)
                    .navigation();
        }
    });
}
