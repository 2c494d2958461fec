package com.gt.module.personalcenter_feedback.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.personalcenter_feedback.BR;
import com.gt.module.personalcenter_feedback.R;
import com.gt.module.personalcenter_feedback.databinding.ActivityFeedbackCreatedBinding;
import com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreatedViewModel;

/** Shown once a feedback entry was sent (/personal_center/feed_back_created). */
public class FeedbackCreatedActivity extends BaseActivity<ActivityFeedbackCreatedBinding, FeedbackCreatedViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_created;
    }

    @Override
    public int initVariableId() {
        return BR.feedbackcreatedModel;
    }
}
