package com.gt.module_cloud_video.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gt.base.base.BaseActivity;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoMobelBinding;
import com.gt.module_cloud_video.viewmodel.CloudVideoMobelViewModel;

/**
 * 会议模式: who may join the meeting being scheduled; the mode chosen so far comes as modelName.
 */
public class CloudVideoModelActivity extends BaseActivity<ActivityCloudVideoMobelBinding, CloudVideoMobelViewModel> {

    @Autowired
    public String modelName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_video_mobel;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.ViewModelName = modelName;
        viewModel.conveyParam(binding);
    }
}
