package com.gt.module.personalcenter_feedback.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.personalcenter_feedback.BR;
import com.gt.module.personalcenter_feedback.R;
import com.gt.module.personalcenter_feedback.databinding.ActivityFeedbackCreateBinding;
import com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreateViewModel;

/**
 * Writing a feedback entry (/personal_center/feed_back_create); the route's "type" is its kind
 * (0 abnormal feedback, 1 suggestion).
 */
public class FeedbackCreateActivity extends BaseActivity<ActivityFeedbackCreateBinding, FeedbackCreateViewModel> {
    /** The most characters an entry holds. */
    public static final int MAX_COUNT = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_create;
    }

    @Override
    public int initVariableId() {
        return BR.feedbackcreateModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.type = getIntent().getIntExtra("type", 0);
        binding.titleBar.setTitleText(viewModel.type == 1 ? "功能建议" : "异常反馈");
    }
}
