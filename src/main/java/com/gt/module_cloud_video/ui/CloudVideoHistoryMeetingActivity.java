package com.gt.module_cloud_video.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoHistoryMeetingBinding;
import com.gt.module_cloud_video.viewmodel.CloudVideoHistoryMeetingViewModel;

/**
 * 历史会议: the meetings that are over, by day, searchable by title.
 */
public class CloudVideoHistoryMeetingActivity extends BaseActivity<ActivityCloudVideoHistoryMeetingBinding, CloudVideoHistoryMeetingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_video_history_meeting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.conveyParam(binding);
    }
}
