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
 * The binding of the feedback form: the text, its counter, the pictures grid and the send button.
 */
public abstract class ActivityFeedbackCreateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFeedbackSubmit;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridView;

    @NonNull
    public final android.widget.ImageView imgFeedbackLogo;

    @NonNull
    public final com.gt.library.widget.view.AppTitleBar titleBar;

    @NonNull
    public final android.widget.TextView txtContentCount;

    @NonNull
    public final android.widget.TextView txtFeedbackAbnormalFeedback;

    @NonNull
    public final android.widget.TextView txtFeedbackSuggestFeedback;

    @NonNull
    public final android.widget.TextView txtImgCount;

    @NonNull
    public final android.view.View vFeedbackFeedbg;

    @NonNull
    public final android.view.View vFeedbackFeedbg2;

    @Bindable
    protected com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreateViewModel mFeedbackcreateModel;

    @Bindable
    protected com.gt.module.personalcenter_feedback.entites.FeedbackEntity mFeedback;

    protected ActivityFeedbackCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnFeedbackSubmit, android.widget.EditText etContent, androidx.recyclerview.widget.RecyclerView gridView, android.widget.ImageView imgFeedbackLogo, com.gt.library.widget.view.AppTitleBar titleBar, android.widget.TextView txtContentCount, android.widget.TextView txtFeedbackAbnormalFeedback, android.widget.TextView txtFeedbackSuggestFeedback, android.widget.TextView txtImgCount, android.view.View vFeedbackFeedbg, android.view.View vFeedbackFeedbg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFeedbackSubmit = btnFeedbackSubmit;
        this.etContent = etContent;
        this.gridView = gridView;
        this.imgFeedbackLogo = imgFeedbackLogo;
        this.titleBar = titleBar;
        this.txtContentCount = txtContentCount;
        this.txtFeedbackAbnormalFeedback = txtFeedbackAbnormalFeedback;
        this.txtFeedbackSuggestFeedback = txtFeedbackSuggestFeedback;
        this.txtImgCount = txtImgCount;
        this.vFeedbackFeedbg = vFeedbackFeedbg;
        this.vFeedbackFeedbg2 = vFeedbackFeedbg2;
    }

    public abstract void setFeedbackcreateModel(@Nullable com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreateViewModel feedbackcreateModel);

    @Nullable
    public com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreateViewModel getFeedbackcreateModel() {
        return mFeedbackcreateModel;
    }

    public abstract void setFeedback(@Nullable com.gt.module.personalcenter_feedback.entites.FeedbackEntity feedback);

    @Nullable
    public com.gt.module.personalcenter_feedback.entites.FeedbackEntity getFeedback() {
        return mFeedback;
    }

    @NonNull
    public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFeedbackCreateBinding>inflateInternal(inflater, R.layout.activity_feedback_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackCreateBinding bind(@NonNull View view) {
        return (ActivityFeedbackCreateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback_create);
    }
}
