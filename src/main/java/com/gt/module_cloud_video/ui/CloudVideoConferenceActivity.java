package com.gt.module_cloud_video.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoConferenceBinding;
import com.gt.module_cloud_video.viewmodel.CloudVideoConferenceViewModel;

/**
 * 视频会议: the signed-in user's upcoming meetings by day, with entries to start, join or schedule a
 * meeting and to the history.
 */
public class CloudVideoConferenceActivity extends BaseActivity<ActivityCloudVideoConferenceBinding, CloudVideoConferenceViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_video_conference;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // the list scrolls with the binding once the meetings come in
        viewModel.conveyParam(binding);
    }
}
