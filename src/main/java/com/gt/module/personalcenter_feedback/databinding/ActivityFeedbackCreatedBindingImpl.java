/*
 * Binds the activity_feedback_created views to a FeedbackCreatedViewModel: closeFeedbackCommand is
 * attached to the button in slot 2, and obsAppbarRightVisible drives the title bar's right item.
 * Three dirty bits track the observable field (0x1), a new model (0x2) and full invalidation
 * (0x4). Setters and onFieldChange set bits and request a rebind, and executeBindings takes and
 * clears them under the lock, then refreshes only the affected views. The constructor maps 7 slots
 * and calls invalidateAll so the first pass binds everything.
 */
package com.gt.module.personalcenter_feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.personalcenter_feedback.BR;
import com.gt.module.personalcenter_feedback.R;

public class ActivityFeedbackCreatedBindingImpl extends ActivityFeedbackCreatedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views that only have ids, while slots 0 to 2 are the root, title bar
        // and button.
        sViewsWithIds.put(R.id.img_feedback_logo, 3);
        sViewsWithIds.put(R.id.v_feedback_feedbg, 4);
        sViewsWithIds.put(R.id.txt_feedback_abnormal_feedback, 5);
        sViewsWithIds.put(R.id.txt_feedback_suggest_feedback, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button is kept private and serves as the click target for closeFeedbackCommand.
     */
    @NonNull
    private final android.widget.Button mboundView2;

    /**
     * It starts with every bit set, until the constructor's invalidateAll replaces it with 0x4,
     * and is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivityFeedbackCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes obsAppbarRightVisible.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings (0x6 and 0x7) contain 0x4, so this bit alone
                // rebinds the button and the title bar.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feedbackcreatedModel == variableId) {
            setFeedbackcreatedModel((com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackcreatedModel(@Nullable com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreatedViewModel FeedbackcreatedModel) {
        this.mFeedbackcreatedModel = FeedbackcreatedModel;
        synchronized(this) {
            // 0x2 appears in both masks, so a new model refreshes the command and moves the
            // visibility registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedbackcreatedModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackcreatedModelObsAppbarRightVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackcreatedModelObsAppbarRightVisible(androidx.databinding.ObservableField<java.lang.Boolean> FeedbackcreatedModelObsAppbarRightVisible, int fieldId) {
        // Only a whole-value change reported as BR._all marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedbackcreatedModelObsAppbarRightVisibleJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> feedbackcreatedModelObsAppbarRightVisible = null;
        java.lang.Boolean feedbackcreatedModelObsAppbarRightVisibleGetValue = null;
        com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreatedViewModel feedbackcreatedModel = mFeedbackcreatedModel;
        com.gt.base.binding.command.BindingCommand feedbackcreatedModelCloseFeedbackCommand = null;

        // 0x6 covers the model and full-invalidation bits only. For example, a pass with only 0x1
        // set gives 0x1 & 0x6 = 0 and leaves the command alone, because closeFeedbackCommand is
        // not observed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (feedbackcreatedModel != null) {
                    // read feedbackcreatedModel.closeFeedbackCommand
                    feedbackcreatedModelCloseFeedbackCommand = feedbackcreatedModel.closeFeedbackCommand;
                }
        }
        // 0x7 matches any bit, so a change to obsAppbarRightVisible alone (0x1 & 0x7 = 0x1)
        // re-reads and re-registers the visibility field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (feedbackcreatedModel != null) {
                    // read feedbackcreatedModel.obsAppbarRightVisible
                    feedbackcreatedModelObsAppbarRightVisible = feedbackcreatedModel.obsAppbarRightVisible;
                }
                updateRegistration(0, feedbackcreatedModelObsAppbarRightVisible);


                if (feedbackcreatedModelObsAppbarRightVisible != null) {
                    // read feedbackcreatedModel.obsAppbarRightVisible.get()
                    feedbackcreatedModelObsAppbarRightVisibleGetValue = feedbackcreatedModelObsAppbarRightVisible.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(feedbackcreatedModel.obsAppbarRightVisible.get())
            feedbackcreatedModelObsAppbarRightVisibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(feedbackcreatedModelObsAppbarRightVisibleGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command is passed when no model is set.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, feedbackcreatedModelCloseFeedbackCommand, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.titleBar, feedbackcreatedModelObsAppbarRightVisibleJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): feedbackcreatedModel.obsAppbarRightVisible
        flag 1 (0x2L): feedbackcreatedModel
        flag 2 (0x4L): null
    flag mapping end*/
}
