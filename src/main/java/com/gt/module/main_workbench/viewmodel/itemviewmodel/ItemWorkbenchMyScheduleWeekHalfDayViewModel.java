/*
 * Backs one half-day entry in the week schedule list, and opens a detail page when tapped. The
 * entity stays in an observable field that the bindings and the click command both read. If the
 * app type is empty, or is calEvent or leaderAgenda, the schedule info route opens with tag 1. If
 * it is meeting, a MeetingEntity is built from the schedule and the meeting info route opens
 * instead. The month half-day item follows the same routes but passes tag 2.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.MeetingEntity;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleWeekViewModel;

public class ItemWorkbenchMyScheduleWeekHalfDayViewModel extends MultiItemViewModel<WorkbenchMyScheduleWeekViewModel> {

    /**
     * Holds the row's schedule. It is filled by the constructor and read again on every click.
     */
    public ObservableField<ScheduleEntity> obsEntity = new ObservableField<>();

    public ItemWorkbenchMyScheduleWeekHalfDayViewModel(@NonNull WorkbenchMyScheduleWeekViewModel viewModel, ScheduleEntity obsEntity) {
        super(viewModel);
        this.obsEntity.set(obsEntity);
    }

    //点击Item跳转详情
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This branch must run before the switch, because switching on a null String throws a
            // NullPointerException.
            if (TextUtils.isEmpty(obsEntity.get().getAppType())) {
                ARouter.getInstance()
                        .build("/main_workbench/schedule/schedule_info")
                        .withSerializable("scheduleEntity", obsEntity.get())
                        .withInt("tag", 1)
                        .navigation();
            } else {
                // Only three app types are handled. Any other value falls through the switch
                // without navigating.
                switch (obsEntity.get().getAppType()) {
                    case "meeting":
                        MeetingEntity meetingEntity = new MeetingEntity();
                        meetingEntity.setSubject(obsEntity.get().getSubject());
                        meetingEntity.setDepict(obsEntity.get().getDepict());
                        // Host, video number and meeting type have no counterpart in
                        // ScheduleEntity, so they are set to empty strings.
                        meetingEntity.setHost("");
                        meetingEntity.setVideoNumber("");
                        meetingEntity.setMeetingType("");
                        meetingEntity.setAddress(obsEntity.get().getAddress());
                        meetingEntity.setAttendee(obsEntity.get().getAttendee());
                        meetingEntity.setStartDate(obsEntity.get().getStartDate());
                        meetingEntity.setEndDate(obsEntity.get().getEndDate());
                        ARouter.getInstance()
                                .build("/main_workbench/meeting/meeting_info")
                                .withSerializable("meetingEntity", meetingEntity)
                                .navigation();
                        break;
                    case "calEvent":
                    case "leaderAgenda":
                        ARouter.getInstance()
                                .build("/main_workbench/schedule/schedule_info")
                                .withSerializable("scheduleEntity", obsEntity.get())
                                .withInt("tag", 1)
                                .navigation();
                        break;
                }
            }
        }
    });

}
