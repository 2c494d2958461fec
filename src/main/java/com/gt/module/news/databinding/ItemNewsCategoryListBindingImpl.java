/*
 * Binds one news category list row to a NewsCategoryItemViewModel, and re-reads only the values
 * whose change bits are set. The setter and the listeners on the model's two observable fields set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and
 * pushes the affected values into the image, subtitle, date, title, click and message-badge views.
 * All reads and writes of the flag word happen under synchronized(this). The constructor ends with
 * invalidateAll, so the first pass binds every view.
 */
package com.gt.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.news.BR;
import com.gt.module.news.R;

public class ItemNewsCategoryListBindingImpl extends ItemNewsCategoryListBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_right has no expression bound to it, so it is located by its id and stored at slot 6
        // of the bindings array. The constructor then passes that slot to the superclass as its
        // first view.
        sViewsWithIds.put(R.id.cl_right, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemNewsCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 to 6, covering the root, the five bound child views and
        // cl_right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots, matching local field ids 0 and 1 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.gt.library.widget.text.GTMsgView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each bound view's layout tag, now that mapping has used it, leaves the view tag
        // free for other code.
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rtvMsgTip.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvNewsTitle.setTag(null);
        // setRootTag links the root view back to this binding, so later lookups on that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every mask in executeBindings (0xf, 0xd, 0xc, 0xe)
                // contains it, so all three view groups rebind. Assigning rather than OR-ing is
                // harmless here because this bit already covers every group.
                mDirtyFlags = 0x8L;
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
        if (BR.viewNewsCenterItemViewModel == variableId) {
            setViewNewsCenterItemViewModel((com.gt.module.news.viewmodel.secondviewmodel.NewsCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewNewsCenterItemViewModel(@Nullable com.gt.module.news.viewmodel.secondviewmodel.NewsCategoryItemViewModel ViewNewsCenterItemViewModel) {
        // The reference is stored before bit 0x4 is set. Bit 0x4 is in masks 0xd, 0xc and 0xe, so
        // the next pass re-reads the image, text, click and badge values from the new model.
        this.mViewNewsCenterItemViewModel = ViewNewsCenterItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewNewsCenterItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNewsCenterItemViewModelObservableField((androidx.databinding.ObservableField<com.gt.module.news.entites.NewsCategoryItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewNewsCenterItemViewModelObsCountMsg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNewsCenterItemViewModelObservableField(androidx.databinding.ObservableField<com.gt.module.news.entites.NewsCategoryItemEntity> ViewNewsCenterItemViewModelObservableField, int fieldId) {
        // ObservableField.set reports BR._all, which is the only id that sets bit 0x1 (mask 0xd,
        // the image and text group); any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNewsCenterItemViewModelObsCountMsg(androidx.databinding.ObservableField<java.lang.Integer> ViewNewsCenterItemViewModelObsCountMsg, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so a new count refreshes only the message badge.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost. The locals default to null, 0
        // or false, so a null model or entity binds empty values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewNewsCenterItemViewModelObservableFieldSubtitle = null;
        long viewNewsCenterItemViewModelObservableFieldModifiedTime = 0;
        com.gt.module.news.viewmodel.secondviewmodel.NewsCategoryItemViewModel viewNewsCenterItemViewModel = mViewNewsCenterItemViewModel;
        int viewNewsCenterItemViewModelObsCountMsgGetViewNewsCenterItemViewModelObsCountMsg = 0;
        com.gt.base.binding.command.BindingCommand viewNewsCenterItemViewModelItemClick = null;
        java.lang.String viewNewsCenterItemViewModelObservableFieldChannelName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewNewsCenterItemViewModelObsCountMsg = null;
        boolean viewNewsCenterItemViewModelObsCountMsgGetViewNewsCenterItemViewModelObsCountMsgInt0 = false;
        androidx.databinding.ObservableField<com.gt.module.news.entites.NewsCategoryItemEntity> viewNewsCenterItemViewModelObservableField = null;
        com.gt.module.news.entites.NewsCategoryItemEntity viewNewsCenterItemViewModelObservableFieldGet = null;
        java.lang.Integer viewNewsCenterItemViewModelObsCountMsgGet = null;
        java.lang.String viewNewsCenterItemViewModelObservableFieldChannelImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd holds bits 0, 2 and 3. For example, if only obsCountMsg changed (0x2), then 0x2
            // & 0xd = 0 and the entity is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewNewsCenterItemViewModel != null) {
                        // read viewNewsCenterItemViewModel.observableField
                        viewNewsCenterItemViewModelObservableField = viewNewsCenterItemViewModel.observableField;
                    }
                    // updateRegistration moves the slot-0 listener to the current observableField
                    // and drops the listener on any previous field. A null field leaves nothing
                    // registered.
                    updateRegistration(0, viewNewsCenterItemViewModelObservableField);


                    if (viewNewsCenterItemViewModelObservableField != null) {
                        // read ViewNewsCenterItemViewModel.observableField.get()
                        viewNewsCenterItemViewModelObservableFieldGet = viewNewsCenterItemViewModelObservableField.get();
                    }

                    // With a null entity, the subtitle, channel name and image stay null and
                    // modifiedTime stays 0, and those values are still applied below.
                    if (viewNewsCenterItemViewModelObservableFieldGet != null) {
                        // read viewNewsCenterItemViewModel.observableField.get().subtitle
                        viewNewsCenterItemViewModelObservableFieldSubtitle = viewNewsCenterItemViewModelObservableFieldGet.subtitle;
                        // read viewNewsCenterItemViewModel.observableField.get().modifiedTime
                        viewNewsCenterItemViewModelObservableFieldModifiedTime = viewNewsCenterItemViewModelObservableFieldGet.modifiedTime;
                        // read viewNewsCenterItemViewModel.observableField.get().channelName
                        viewNewsCenterItemViewModelObservableFieldChannelName = viewNewsCenterItemViewModelObservableFieldGet.channelName;
                        // read viewNewsCenterItemViewModel.observableField.get().channelImage
                        viewNewsCenterItemViewModelObservableFieldChannelImage = viewNewsCenterItemViewModelObservableFieldGet.channelImage;
                    }
            }
            // itemClick is not observable, so only a new model (0x4) or a full invalidate (0x8)
            // re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewNewsCenterItemViewModel != null) {
                        // read viewNewsCenterItemViewModel.itemClick
                        viewNewsCenterItemViewModelItemClick = viewNewsCenterItemViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewNewsCenterItemViewModel != null) {
                        // read viewNewsCenterItemViewModel.obsCountMsg
                        viewNewsCenterItemViewModelObsCountMsg = viewNewsCenterItemViewModel.obsCountMsg;
                    }
                    // Slot 1 follows obsCountMsg in the same way that slot 0 follows
                    // observableField.
                    updateRegistration(1, viewNewsCenterItemViewModelObsCountMsg);


                    // safeUnbox below turns a null field or a null value into 0. A count of 3
                    // therefore gives the badge (3, true), while null gives (0, false) and -1
                    // gives (-1, false).
                    if (viewNewsCenterItemViewModelObsCountMsg != null) {
                        // read ViewNewsCenterItemViewModel.obsCountMsg.get()
                        viewNewsCenterItemViewModelObsCountMsgGet = viewNewsCenterItemViewModelObsCountMsg.get();
                    }


                    // read ViewNewsCenterItemViewModel.obsCountMsg.get()
                    viewNewsCenterItemViewModelObsCountMsgGetViewNewsCenterItemViewModelObsCountMsg = androidx.databinding.ViewDataBinding.safeUnbox(viewNewsCenterItemViewModelObsCountMsgGet);


                    // read ViewNewsCenterItemViewModel.obsCountMsg.get() > 0
                    viewNewsCenterItemViewModelObsCountMsgGetViewNewsCenterItemViewModelObsCountMsgInt0 = (viewNewsCenterItemViewModelObsCountMsgGetViewNewsCenterItemViewModelObsCountMsg) > (0);
            }
        }
        // This mask matches the read block, so the views get values only when they were just
        // re-read. channelImage goes to ivRight with the placeholder mipmap, subtitle to
        // mboundView5, modifiedTime to tvNewsDate, and channelName to tvNewsTitle.
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.ivRight, viewNewsCenterItemViewModelObservableFieldChannelImage, R.mipmap.icon_app_placeholder);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView5, viewNewsCenterItemViewModelObservableFieldSubtitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.tvNewsDate, viewNewsCenterItemViewModelObservableFieldModifiedTime);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvNewsTitle, viewNewsCenterItemViewModelObservableFieldChannelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The root receives the model's itemClick command; when the model is null, the command
            // passed is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewNewsCenterItemViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The badge receives both the unboxed count and whether it is greater than zero.
            com.gt.library.widget.text.GTMsgView.bindHasMsg(this.rtvMsgTip, viewNewsCenterItemViewModelObsCountMsgGetViewNewsCenterItemViewModelObsCountMsg, viewNewsCenterItemViewModelObsCountMsgGetViewNewsCenterItemViewModelObsCountMsgInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNewsCenterItemViewModel.observableField
        flag 1 (0x2L): viewNewsCenterItemViewModel.obsCountMsg
        flag 2 (0x4L): viewNewsCenterItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
