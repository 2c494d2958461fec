package com.gt.module.personalcenter_feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.personalcenter_feedback.BR;
import com.gt.module.personalcenter_feedback.R;
import com.gt.module.personalcenter_feedback.viewmodel.FeedbackViewModel;

/**
 * Binds activity_feedback to a FeedbackViewModel: the title bar's colour and right button, and the
 * two kinds of feedback, each opening the form. Slots: 0 root, 1 title bar, 2 and 3 the two kinds
 * (tags), 4 to 6 views with ids only. Flags: 0x1 obsTitleBarColor, 0x2 obsAppbarRightVisible, 0x4
 * the view model, 0x8 everything.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_feedback_logo, 4);
        sViewsWithIds.put(R.id.v_feedback_feedbg, 5);
        sViewsWithIds.put(R.id.v_feedback_feedbg2, 6);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (android.widget.ImageView) bindings[4],
                (AppTitleBar) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (View) bindings[5],
                (View) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.txtFeedbackAbnormalFeedback.setTag(null);
        this.txtFeedbackSuggestFeedback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.feedbackModel == variableId) {
            setFeedbackModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFeedbackModel(@Nullable FeedbackViewModel feedbackModel) {
        this.mFeedbackModel = feedbackModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedbackModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel model = mFeedbackModel;
        ObservableField<Integer> titleColor = model != null ? model.obsTitleBarColor : null;
        ObservableField<Boolean> rightVisible = model != null ? model.obsAppbarRightVisible : null;
        updateRegistration(0, titleColor);
        updateRegistration(1, rightVisible);
        if ((dirtyFlags & 0xdL) != 0) {
            AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, safeUnbox(titleColor != null ? titleColor.get() : null));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            AppTitleBar.bindAppbarRightVisible(this.titleBar, safeUnbox(rightVisible != null ? rightVisible.get() : null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingCommand abnormal = model != null ? model.abnormalFeedbackCommand : null;
            BindingCommand suggest = model != null ? model.suggestFeedbackCommand : null;
            ViewAdapter.onClickCommand(this.txtFeedbackAbnormalFeedback, abnormal, false, null, false);
            ViewAdapter.onClickCommand(this.txtFeedbackSuggestFeedback, suggest, false, null, false);
        }
    }
}
