package com.gt.module.personalcenter_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personalcenter_feedback.R;

/**
 * The binding of the feedback entry screen: the title bar and the two kinds of feedback to pick.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgFeedbackLogo;

    @NonNull
    public final com.gt.library.widget.view.AppTitleBar titleBar;

    @NonNull
    public final android.widget.TextView txtFeedbackAbnormalFeedback;

    @NonNull
    public final android.widget.TextView txtFeedbackSuggestFeedback;

    @NonNull
    public final android.view.View vFeedbackFeedbg;

    @NonNull
    public final android.view.View vFeedbackFeedbg2;

    @Bindable
    protected com.gt.module.personalcenter_feedback.viewmodel.FeedbackViewModel mFeedbackModel;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFeedbackLogo, com.gt.library.widget.view.AppTitleBar titleBar, android.widget.TextView txtFeedbackAbnormalFeedback, android.widget.TextView txtFeedbackSuggestFeedback, android.view.View vFeedbackFeedbg, android.view.View vFeedbackFeedbg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFeedbackLogo = imgFeedbackLogo;
        this.titleBar = titleBar;
        this.txtFeedbackAbnormalFeedback = txtFeedbackAbnormalFeedback;
        this.txtFeedbackSuggestFeedback = txtFeedbackSuggestFeedback;
        this.vFeedbackFeedbg = vFeedbackFeedbg;
        this.vFeedbackFeedbg2 = vFeedbackFeedbg2;
    }

    public abstract void setFeedbackModel(@Nullable com.gt.module.personalcenter_feedback.viewmodel.FeedbackViewModel feedbackModel);

    @Nullable
    public com.gt.module.personalcenter_feedback.viewmodel.FeedbackViewModel getFeedbackModel() {
        return mFeedbackModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return (ActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
    }
}
