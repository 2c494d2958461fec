package com.gt.module.personalcenter_feedback.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.personalcenter_feedback.BR;
import com.gt.module.personalcenter_feedback.R;
import com.gt.module.personalcenter_feedback.databinding.ActivityFeedbackBinding;
import com.gt.module.personalcenter_feedback.viewmodel.FeedbackViewModel;

/** Feedback (/personal_center/feed_back): the user picks abnormal feedback or a suggestion. */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.feedbackModel;
    }
}
