/*
 * Backs the add slot in the leader week schedule list. A tap marks its entry as a leaderAgenda
 * item for the leader currently selected in the parent view model. It then opens the add-schedule
 * screen with that entry and tag 3.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleWeekViewModel;

/**
 * 领导日程, 周, 添加ViewModel
 */
public class ItemWorkbenchLeaderScheduleWeekAddViewModel extends MultiItemViewModel<WorkbenchLeaderScheduleWeekViewModel> {

    public ObservableField<ScheduleEntity> obsEntity = new ObservableField<>();

    public ItemWorkbenchLeaderScheduleWeekAddViewModel(WorkbenchLeaderScheduleWeekViewModel viewModel, ScheduleEntity tmpEntity) {
        super(viewModel);
        obsEntity.set(tmpEntity);
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Changes the entry held by this item in place, so the values stay on it after the
            // tap. With no leader selected, leaders becomes an empty string, and a leader id of 12
            // becomes "12".
            obsEntity.get().setAppType("leaderAgenda");
            obsEntity.get().setLeaders(viewModel.obsCurLeader.get() != null ? viewModel.obsCurLeader.get().getLeaderId() + "" : "");

            ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule")
                    .withSerializable("scheduleEntity", obsEntity.get())
                    .withInt("tag", 3)
                    .navigation();
        }
    });

}
