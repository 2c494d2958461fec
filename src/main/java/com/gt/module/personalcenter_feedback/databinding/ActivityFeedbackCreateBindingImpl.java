/*
 * Binds the feedback-create layout to a FeedbackCreateViewModel: the model's observable fields
 * drive the title bar colour and right-item visibility, the content EditText's text and its
 * TextWatcher, and the character-count label, and its submit command is attached to the button.
 * Changes are recorded as bits in mDirtyFlags. Setters and onFieldChange set these bits and
 * request a rebind, and executeBindings takes the bits and refreshes only the views they cover.
 * Text typed into etContent flows back into obsTxtContent through an inverse listener, so the
 * content is bound both ways. The constructor must map the views and call invalidateAll so that
 * the first pass binds everything.
 */
package com.gt.module.personalcenter_feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.personalcenter_feedback.BR;
import com.gt.module.personalcenter_feedback.R;

public class ActivityFeedbackCreateBindingImpl extends ActivityFeedbackCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 5 to 11 hold views
        // that only have ids, while slots 0 to 4 hold the root, title bar, EditText, count label
        // and button, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_feedback_logo, 5);
        sViewsWithIds.put(R.id.v_feedback_feedbg, 6);
        sViewsWithIds.put(R.id.txt_feedback_abnormal_feedback, 7);
        sViewsWithIds.put(R.id.txt_feedback_suggest_feedback, 8);
        sViewsWithIds.put(R.id.v_feedback_feedbg2, 9);
        sViewsWithIds.put(R.id.gridView, 10);
        sViewsWithIds.put(R.id.txt_img_count, 11);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etContent's text changes, through the listener installed on the 0x80 pass. It
        // reads the current text and stores it in the model's obsTxtContent, and does nothing when
        // the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of feedbackcreateModel.obsTxtContent.get()
            //         is feedbackcreateModel.obsTxtContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // feedbackcreateModel
            com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreateViewModel feedbackcreateModel = mFeedbackcreateModel;
            // feedbackcreateModel != null
            boolean feedbackcreateModelJavaLangObjectNull = false;
            // feedbackcreateModel.obsTxtContent != null
            boolean feedbackcreateModelObsTxtContentJavaLangObjectNull = false;
            // feedbackcreateModel.obsTxtContent
            androidx.databinding.ObservableField<java.lang.String> feedbackcreateModelObsTxtContent = null;



            feedbackcreateModelJavaLangObjectNull = (feedbackcreateModel) != (null);
            if (feedbackcreateModelJavaLangObjectNull) {


                feedbackcreateModelObsTxtContent = feedbackcreateModel.obsTxtContent;

                feedbackcreateModelObsTxtContentJavaLangObjectNull = (feedbackcreateModelObsTxtContent) != (null);
                if (feedbackcreateModelObsTxtContentJavaLangObjectNull) {




                    // This set notifies the binding on slot 1, which sets flag 0x2, so the next
                    // pass writes the same text back to etContent. TextViewBindingAdapter.setText
                    // skips text that has not changed, which keeps this round trip from looping.
                    feedbackcreateModelObsTxtContent.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Holds one bit per entry of the flag mapping at the end of the class and is only touched
     * inside synchronized(this). It starts at -1, meaning every bit is set, until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    // The watcher most recently added to etContent by executeBindings, or null.
    @Nullable
    private android.text.TextWatcher mBoundTextWatcher;

    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityFeedbackCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 12 slots, indexes 0 to 11, using the binding
        // tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local field ids 0 to 5 for onFieldChange and updateRegistration. The
        // casted slots must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves the tags free
        // for other uses.
        this.btnFeedbackSubmit.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.txtContentCount.setTag(null);
        // setRootTag ties the root view to this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full pass. Without this call no view gets a value or a listener
        // until something else marks the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set here. Every mask in executeBindings includes 0x80, so one bit
                // re-reads everything; for example 0x80 & 0xc2 is nonzero. The inverse text
                // listener is installed only on passes where this bit is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that the variable was ignored.
        boolean variableSet = true;
        if (BR.feedbackcreateModel == variableId) {
            setFeedbackcreateModel((com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreateViewModel) variable);
        }
        else if (BR.feedback == variableId) {
            setFeedback((com.gt.module.personalcenter_feedback.entites.FeedbackEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackcreateModel(@Nullable com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreateViewModel FeedbackcreateModel) {
        this.mFeedbackcreateModel = FeedbackcreateModel;
        synchronized(this) {
            // Flag 6 is part of every per-view mask (0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0). Swapping
            // the model therefore makes the next pass re-read all fields and move every listener
            // registration to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the binding's own @Bindable model property before the views are
        // refreshed.
        notifyPropertyChanged(BR.feedbackcreateModel);
        super.requestRebind();
    }
    public void setFeedback(@Nullable com.gt.module.personalcenter_feedback.entites.FeedbackEntity Feedback) {
        this.mFeedback = Feedback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Returning
        // true marks the binding dirty and causes a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackcreateModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFeedbackcreateModelObsTxtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFeedbackcreateModelObsTxtContentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeedbackcreateModelObsTextWatcher((androidx.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
            case 4 :
                return onChangeFeedbackcreateModelObsAppbarRightVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFeedback((com.gt.module.personalcenter_feedback.entites.FeedbackEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackcreateModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> FeedbackcreateModelObsTitleBarColor, int fieldId) {
        // Only BR._all, the id ObservableField.set reports for a whole-value change, marks the
        // flag. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackcreateModelObsTxtContent(androidx.databinding.ObservableField<java.lang.String> FeedbackcreateModelObsTxtContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackcreateModelObsTxtContentCount(androidx.databinding.ObservableField<java.lang.String> FeedbackcreateModelObsTxtContentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackcreateModelObsTextWatcher(androidx.databinding.ObservableField<android.text.TextWatcher> FeedbackcreateModelObsTextWatcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackcreateModelObsAppbarRightVisible(androidx.databinding.ObservableField<java.lang.Boolean> FeedbackcreateModelObsAppbarRightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedback(com.gt.module.personalcenter_feedback.entites.FeedbackEntity Feedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackcreateModelObsTxtContentGetValue = null;
        android.text.TextWatcher feedbackcreateModelObsTextWatcherGetValue = null;
        java.lang.String feedbackcreateModelObsTxtContentCountGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackcreateModelObsTxtContent = null;
        java.lang.Integer feedbackcreateModelObsTitleBarColorGetValue = null;
        int feedbackcreateModelObsTitleBarColorInt3StringObservablefield1 = 0;
        java.lang.Boolean feedbackcreateModelObsAppbarRightVisibleGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> feedbackcreateModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedbackcreateModelObsAppbarRightVisible = null;
        com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreateViewModel feedbackcreateModel = mFeedbackcreateModel;
        boolean feedbackcreateModelObsAppbarRightVisibleJavaLangObjectNull1 = false;
        androidx.databinding.ObservableField<java.lang.String> feedbackcreateModelObsTxtContentCount = null;
        androidx.databinding.ObservableField<android.text.TextWatcher> feedbackcreateModelObsTextWatcher = null;
        com.gt.base.binding.command.BindingCommand feedbackcreateModelSubmitFeedbackCommand = null;

        // 0xdf is every bit except 0x20, so a pass that has only the feedback flag set reads
        // nothing from the model.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each branch's mask combines its own field bit with the model bit 0x40 and the
            // full-invalidation bit 0x80. Here 0x1 | 0x40 | 0x80 = 0xc1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (feedbackcreateModel != null) {
                        // read feedbackcreateModel.obsTitleBarColor
                        feedbackcreateModelObsTitleBarColor = feedbackcreateModel.obsTitleBarColor;
                    }
                    // Moves slot 0's listener onto the current ObservableField, or drops it when
                    // that field is null. Later set calls on that field then come back through
                    // onFieldChange case 0.
                    updateRegistration(0, feedbackcreateModelObsTitleBarColor);


                    if (feedbackcreateModelObsTitleBarColor != null) {
                        // read feedbackcreateModel.obsTitleBarColor.get()
                        feedbackcreateModelObsTitleBarColorGetValue = feedbackcreateModelObsTitleBarColor.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(feedbackcreateModel.obsTitleBarColor.get())
                feedbackcreateModelObsTitleBarColorInt3StringObservablefield1 = androidx.databinding.ViewDataBinding.safeUnbox(feedbackcreateModelObsTitleBarColorGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (feedbackcreateModel != null) {
                        // read feedbackcreateModel.obsTxtContent
                        feedbackcreateModelObsTxtContent = feedbackcreateModel.obsTxtContent;
                    }
                    updateRegistration(1, feedbackcreateModelObsTxtContent);


                    if (feedbackcreateModelObsTxtContent != null) {
                        // read feedbackcreateModel.obsTxtContent.get()
                        feedbackcreateModelObsTxtContentGetValue = feedbackcreateModelObsTxtContent.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (feedbackcreateModel != null) {
                        // read feedbackcreateModel.obsTxtContentCount
                        feedbackcreateModelObsTxtContentCount = feedbackcreateModel.obsTxtContentCount;
                    }
                    updateRegistration(2, feedbackcreateModelObsTxtContentCount);


                    if (feedbackcreateModelObsTxtContentCount != null) {
                        // read feedbackcreateModel.obsTxtContentCount.get()
                        feedbackcreateModelObsTxtContentCountGetValue = feedbackcreateModelObsTxtContentCount.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (feedbackcreateModel != null) {
                        // read feedbackcreateModel.obsTextWatcher
                        feedbackcreateModelObsTextWatcher = feedbackcreateModel.obsTextWatcher;
                    }
                    updateRegistration(3, feedbackcreateModelObsTextWatcher);


                    if (feedbackcreateModelObsTextWatcher != null) {
                        // read feedbackcreateModel.obsTextWatcher.get()
                        feedbackcreateModelObsTextWatcherGetValue = feedbackcreateModelObsTextWatcher.get();
                    }
            }
            // submitFeedbackCommand is a plain field and is not observed. It is read only when the
            // model changes or on a full pass, so replacing it on the same model does not rebind
            // the button.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (feedbackcreateModel != null) {
                        // read feedbackcreateModel.submitFeedbackCommand
                        feedbackcreateModelSubmitFeedbackCommand = feedbackcreateModel.submitFeedbackCommand;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (feedbackcreateModel != null) {
                        // read feedbackcreateModel.obsAppbarRightVisible
                        feedbackcreateModelObsAppbarRightVisible = feedbackcreateModel.obsAppbarRightVisible;
                    }
                    updateRegistration(4, feedbackcreateModelObsAppbarRightVisible);


                    if (feedbackcreateModelObsAppbarRightVisible != null) {
                        // read feedbackcreateModel.obsAppbarRightVisible.get()
                        feedbackcreateModelObsAppbarRightVisibleGetValue = feedbackcreateModelObsAppbarRightVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(feedbackcreateModel.obsAppbarRightVisible.get())
                feedbackcreateModelObsAppbarRightVisibleJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(feedbackcreateModelObsAppbarRightVisibleGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs only on model or full passes, and passes a null command when no model is set.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFeedbackSubmit, feedbackcreateModelSubmitFeedbackCommand, false, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, feedbackcreateModelObsTxtContentGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // This runs whenever 0xc8 is set and replaces the previously added watcher with the
            // current one.
            if (mBoundTextWatcher != null) {
                this.etContent.removeTextChangedListener(mBoundTextWatcher);
            }
            // A null watcher leaves etContent without a model watcher until obsTextWatcher gets a
            // value.
            mBoundTextWatcher = feedbackcreateModelObsTextWatcherGetValue;
            if (mBoundTextWatcher != null) {
                this.etContent.addTextChangedListener(mBoundTextWatcher);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The inverse listener reads mFeedbackcreateModel each time it fires, so it only needs
            // to be installed on full passes and not on model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, feedbackcreateModelObsTitleBarColorInt3StringObservablefield1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.titleBar, feedbackcreateModelObsAppbarRightVisibleJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writes obsTxtContentCount's string to the count label, or null when the model or
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContentCount, feedbackcreateModelObsTxtContentCountGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): feedbackcreateModel.obsTitleBarColor
        flag 1 (0x2L): feedbackcreateModel.obsTxtContent
        flag 2 (0x4L): feedbackcreateModel.obsTxtContentCount
        flag 3 (0x8L): feedbackcreateModel.obsTextWatcher
        flag 4 (0x10L): feedbackcreateModel.obsAppbarRightVisible
        flag 5 (0x20L): feedback
        flag 6 (0x40L): feedbackcreateModel
        flag 7 (0x80L): null
    flag mapping end*/
}
