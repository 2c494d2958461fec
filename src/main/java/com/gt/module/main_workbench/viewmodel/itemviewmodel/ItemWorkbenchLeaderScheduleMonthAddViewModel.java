/*
 * Backs the add entry in a leader's monthly schedule view: a tap marks its ScheduleEntity as a
 * leader agenda item, fills in the currently selected leader and routes to the add-schedule page.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleMonthViewModel;

/**
 * 领导工作安排
 */
public class ItemWorkbenchLeaderScheduleMonthAddViewModel extends MultiItemViewModel<WorkbenchLeaderScheduleMonthViewModel> {

    public ObservableField<ScheduleEntity> obsEntity = new ObservableField<>();

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Changes the entity held by this row in place, so these values stay on it after
            // navigation; leaders becomes the selected leader's id as text, or empty when no
            // leader is selected.
            obsEntity.get().setAppType("leaderAgenda");
            obsEntity.get()
                    .setLeaders(viewModel.obsCurLeader.get() != null ? "" + viewModel.obsCurLeader.get().getLeaderId() : "");

            // The entity travels as a Serializable extra, together with a fixed tag of 4.
            ARouter.getInstance()
                    .build("/main_workbench/schedule/add_my_schedule")
                    .withSerializable("scheduleEntity", obsEntity.get())
                    .withInt("tag", 4)
                    .navigation();
        }
    });

    public ItemWorkbenchLeaderScheduleMonthAddViewModel(WorkbenchLeaderScheduleMonthViewModel viewModel,
                                                        ScheduleEntity entity) {

        super(viewModel);
        obsEntity.set(entity);
    }

}
