/*
 * Meeting detail screen backed by MeetingInfoViewModel. Its public fields are filled from intent
 * extras by ARouter injection in onCreate. initData then loads the meeting either through
 * requestGetMeetingInfoApi by meetingId or from a MeetingEntity passed in.
 */
package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityMeetingInfoBinding;
import com.gt.module.main_workbench.entites.MeetingEntity;
import com.gt.module.main_workbench.viewmodel.MeetingInfoViewModel;

public class MeetingInfoActivity extends BaseActivity<ActivityMeetingInfoBinding, MeetingInfoViewModel> {

    /**
     * 会议ID
     */
    public String meetingId;

    public String subject;

    public String startDate;

    public String endDate;

    public String meetingType;

    public String address;

    public String attendee;

    public String host;

    public String isVideo;

    public String videoNumber;

    public String week;

    public String depict;

    public MeetingEntity meetingEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs MeetingInfoActivity$$ARouter$$Autowired.inject on this activity, copying extras
        // into the public fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_info;
    }

    @Override
    public int initVariableId() {
        return BR.meetingInfoViewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();

        // An id takes precedence: with a non-empty meetingId, any meetingEntity passed in is
        // ignored.
        if (!TextUtils.isEmpty(meetingId)) {
            viewModel.requestGetMeetingInfoApi(meetingId);
        } else {
            // With neither an id nor an entity, no meeting data is loaded.
            if (meetingEntity != null) {
                viewModel.meetingEntity.set(meetingEntity);
                viewModel.initMeetingData();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
