/*
 * Backs one half-day entry in the leader week schedule list and sends a tap to the matching detail
 * screen. The entry is stored in an observable field by the constructor. The click command reads
 * the entry's app type. An empty type, calEvent or leaderAgenda passes the entry with tag 3 to the
 * schedule detail screen. A meeting is first copied into a meeting entity for the meeting detail
 * screen.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.entites.MeetingEntity;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleWeekViewModel;

/**
 * 领导日程, 周, 半天ViewModel
 */
public class ItemWorkbenchLeaderScheduleWeekHalfDayViewModel extends MultiItemViewModel<WorkbenchLeaderScheduleWeekViewModel> {

    /**
     * Set by the constructor and read on every click; the click command assumes it holds an entry.
     */
    public ObservableField<ScheduleEntity> obsEntity = new ObservableField<>();

    public ItemWorkbenchLeaderScheduleWeekHalfDayViewModel(WorkbenchLeaderScheduleWeekViewModel viewModel, ScheduleEntity tmpEntity) {
        super(viewModel);
        obsEntity.set(tmpEntity);
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Runs before the switch because a switch on a null app type throws
            // NullPointerException; both null and "" lead here.
            if (TextUtils.isEmpty(obsEntity.get().getAppType())) {
                ARouter.getInstance().build("/main_workbench/schedule/schedule_info")
                        .withSerializable("scheduleEntity", obsEntity.get())
                        .withInt("tag", 3)
                        .navigation();
                return;
            }

            // Unknown or differently cased types fall through without navigating anywhere.
            switch (obsEntity.get().getAppType()) {
                case "calEvent":
                case "leaderAgenda":
                    ARouter.getInstance().build("/main_workbench/schedule/schedule_info")
                            .withSerializable("scheduleEntity", obsEntity.get())
                            .withInt("tag", 3)
                            .navigation();
                    break;
                case "meeting":
                    // The meeting entity is built fresh from the entry; three fields with no
                    // counterpart on the schedule entry are passed as empty strings.
                    MeetingEntity tmpMeetingEntity = new MeetingEntity();
                    tmpMeetingEntity.setSubject(obsEntity.get().getSubject());
                    tmpMeetingEntity.setDepict(obsEntity.get().getDepict());
                    tmpMeetingEntity.setHost("");
                    tmpMeetingEntity.setVideoNumber("");
                    tmpMeetingEntity.setMeetingType("");
                    tmpMeetingEntity.setAddress(obsEntity.get().getAddress());
                    tmpMeetingEntity.setAttendee(obsEntity.get().getAttendee());
                    tmpMeetingEntity.setStartDate(obsEntity.get().getStartDate());
                    tmpMeetingEntity.setEndDate(obsEntity.get().getEndDate());

                    ARouter.getInstance().build("/main_workbench/meeting/meeting_info")
                            .withSerializable("meetingEntity", tmpMeetingEntity)
                            .navigation();
                    break;
            }
        }
    });

}
