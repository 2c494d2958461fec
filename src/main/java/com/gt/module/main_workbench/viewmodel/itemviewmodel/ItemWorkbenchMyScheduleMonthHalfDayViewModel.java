/*
 * Backs one half-day entry in the month schedule list and, when the entry is clicked, opens a
 * detail page chosen by the entry's app type. The ScheduleEntity sits in an observable field that
 * layout bindings can read. The click command reads that field at click time, so the field must
 * hold a non-null entity by then. Entries with no app type, and calendar or leader-agenda entries,
 * open the schedule info route with tag 2. Meetings are first repacked into a MeetingEntity and
 * then sent to the meeting info route.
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
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleMonthViewModel;

public class ItemWorkbenchMyScheduleMonthHalfDayViewModel extends MultiItemViewModel<WorkbenchMyScheduleMonthViewModel> {

    /**
     * Holds the schedule shown in this row. The constructor sets it, and both the bindings and the
     * click command read it.
     */
    public ObservableField<ScheduleEntity> obsEntity = new ObservableField<>();

    public ItemWorkbenchMyScheduleMonthHalfDayViewModel(@NonNull WorkbenchMyScheduleMonthViewModel viewModel, ScheduleEntity obsEntity) {
        super(viewModel);
        this.obsEntity.set(obsEntity);
    }

    //点击Item跳转详情
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty check has to come before the switch, because a switch on a null String
            // throws. A null or empty app type therefore takes the plain schedule route here.
            if (TextUtils.isEmpty(obsEntity.get().getAppType())) {
                ARouter.getInstance()
                        .build("/main_workbench/schedule/schedule_info")
                        .withSerializable("scheduleEntity", obsEntity.get())
                        .withInt("tag", 2)
                        .navigation();
            } else {
                // An app type other than meeting, calEvent or leaderAgenda matches no case, and
                // the click then does nothing.
                switch (obsEntity.get().getAppType()) {
                    case "meeting":
                        MeetingEntity meetingEntity = new MeetingEntity();
                        meetingEntity.setSubject(obsEntity.get().getSubject());
                        meetingEntity.setDepict(obsEntity.get().getDepict());
                        // ScheduleEntity has no host, video number or meeting type to copy, so
                        // these three fields are set to empty strings.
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
                                .withInt("tag", 2)
                                .navigation();
                        break;
                }
            }
        }
    });

}
