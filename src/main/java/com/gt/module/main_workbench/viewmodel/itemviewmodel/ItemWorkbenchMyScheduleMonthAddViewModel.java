/*
 * Backs the add slot in the personal month schedule list. A tap opens the add-schedule screen with
 * this item's entry and tag 2.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleMonthViewModel;

/**
 * 我的日程, 月, 添加ViewModel
 */
public class ItemWorkbenchMyScheduleMonthAddViewModel extends MultiItemViewModel<WorkbenchMyScheduleMonthViewModel> {

    /**
     * Holds the entry given to the constructor. Unlike the leader week add slot, the click sends
     * it as is, without setting an app type or leaders.
     */
    public ObservableField<ScheduleEntity> obsEntity = new ObservableField<>();

    /**
     * The parent view model passed here is kept by the base class and is reachable as viewModel
     * inside the click command.
     */
    public ItemWorkbenchMyScheduleMonthAddViewModel(WorkbenchMyScheduleMonthViewModel viewModel, ScheduleEntity tmpEntity) {
        super(viewModel);
        obsEntity.set(tmpEntity);
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int index = viewModel.observableListDataSchedule.indexOf(ItemWorkbenchMyScheduleMonthAddViewModel.this);

            ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule")
                    .withSerializable("scheduleEntity", obsEntity.get())
                    .withInt("tag", 2)
                    .navigation();
        }
    });

}
