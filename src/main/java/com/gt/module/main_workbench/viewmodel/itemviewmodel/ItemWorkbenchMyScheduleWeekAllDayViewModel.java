/*
 * Backs one all-day entry in the week schedule list and, on click, routes to a detail page chosen
 * by the entity's app type. The click command reads the ScheduleEntity held in obsEntity at click
 * time. Entries with no app type, and calEvent or leaderAgenda entries, open the schedule info
 * route with tag 1. Meeting entries are copied field by field into a new MeetingEntity, which is
 * passed to the meeting info route.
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

public class ItemWorkbenchMyScheduleWeekAllDayViewModel extends MultiItemViewModel<WorkbenchMyScheduleWeekViewModel> {

    /**
     * Set once in the constructor. It must be non-null when a click arrives, because the command
     * calls getAppType on it straight away.
     */
    public ObservableField<ScheduleEntity> obsEntity = new ObservableField<>();

    public ItemWorkbenchMyScheduleWeekAllDayViewModel(@NonNull WorkbenchMyScheduleWeekViewModel viewModel, ScheduleEntity obsEntity) {
        super(viewModel);
        this.obsEntity.set(obsEntity);
    }

    //点击Item跳转详情
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty covers both null and "". Checking it here keeps a null app type
            // from reaching the String switch, which would throw.
            if (TextUtils.isEmpty(obsEntity.get().getAppType())) {
                ARouter.getInstance()
                        .build("/main_workbench/schedule/schedule_info")
                        .withSerializable("scheduleEntity", obsEntity.get())
                        .withInt("tag", 1)
                        .navigation();
            } else {
                // The switch has no default branch, so any other app type makes the click a no-op.
                switch (obsEntity.get().getAppType()) {
                    case "meeting":
                        // Only subject, description, address, attendees and the start and end
                        // dates carry over from the schedule. The remaining meeting fields are
                        // filled with empty strings.
                        MeetingEntity meetingEntity = new MeetingEntity();
                        meetingEntity.setSubject(obsEntity.get().getSubject());
                        meetingEntity.setDepict(obsEntity.get().getDepict());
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
