/*
 * Binds a selectable list row to an ItemMobelViewModel: a text view shows obsVisitorJoinsMeeting,
 * a checkbox follows isCheckBoxEnabled, and the inner RelativeLayout runs onCheckPatternCommand on
 * click. The two observable fields are watched in slots 0 and 1, and the model itself has its own
 * flag. executeBindings takes the dirty bits under the lock and uses three masks, so each view is
 * refreshed only when its own source, the model or a full invalidation changed.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

public class ItemMobelRecyclerviewBindingImpl extends ItemMobelRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;

    public ItemMobelRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped, indices 0 to 3, and all of them are kept private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMobelRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: isCheckBoxEnabled in slot 0 and obsVisitorJoinsMeeting in
        // slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this bit alone rebinds all
                // three views.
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
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemMobelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemMobelViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x4 is in each of the masks 0xd, 0xe and 0xc, so swapping the model refreshes all
            // three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot back to its field: a change to slot 0 sets 0x1, and a change to slot 1
        // sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsCheckBoxEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObsVisitorJoinsMeeting((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsCheckBoxEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheckBoxEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVisitorJoinsMeeting(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVisitorJoinsMeeting, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemModelIsCheckBoxEnabledGet = null;
        java.lang.String itemModelObsVisitorJoinsMeetingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsCheckBoxEnabled = null;
        com.gt.base.binding.command.BindingCommand itemModelOnCheckPatternCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVisitorJoinsMeeting = null;
        com.gt.module_cloud_video.viewmodel.ItemMobelViewModel itemModel = mItemModel;

        // 0xf covers all four bits. Nothing is read when the set is empty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. For example, a change only to
            // obsVisitorJoinsMeeting gives 0x2, and 0x2 & 0xd is 0, so the checkbox is neither
            // re-read nor re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isCheckBoxEnabled
                        itemModelIsCheckBoxEnabled = itemModel.isCheckBoxEnabled;
                    }
                    updateRegistration(0, itemModelIsCheckBoxEnabled);


                    if (itemModelIsCheckBoxEnabled != null) {
                        // read itemModel.isCheckBoxEnabled.get()
                        itemModelIsCheckBoxEnabledGet = itemModelIsCheckBoxEnabled.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together. For the same 0x2 change, 0x2 & 0xe is 0x2, so the
            // text is re-read and re-applied.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsVisitorJoinsMeeting
                        itemModelObsVisitorJoinsMeeting = itemModel.obsVisitorJoinsMeeting;
                    }
                    // Registering null when the model or field is absent drops any listener left
                    // on a previous model's field.
                    updateRegistration(1, itemModelObsVisitorJoinsMeeting);


                    if (itemModelObsVisitorJoinsMeeting != null) {
                        // read itemModel.obsVisitorJoinsMeeting.get()
                        itemModelObsVisitorJoinsMeetingGet = itemModelObsVisitorJoinsMeeting.get();
                    }
            }
            // 0xc is only the model bit and the invalidate bit. onCheckPatternCommand is not
            // observable, so a later reassignment inside the model is not seen until the model is
            // set again.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (itemModel != null) {
                        // read itemModel.onCheckPatternCommand
                        itemModelOnCheckPatternCommand = itemModel.onCheckPatternCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs under the same 0xc mask that read the command, so the click handler changes
            // only with the model.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemModelOnCheckPatternCommand, false, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelObsVisitorJoinsMeetingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Boolean stays null when the model or field is null, and it is passed on without
            // unboxing.
            com.gt.module_cloud_video.bingding.BindAdapter.bindChecked(this.mboundView3, itemModelIsCheckBoxEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isCheckBoxEnabled
        flag 1 (0x2L): itemModel.obsVisitorJoinsMeeting
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
