/*
 * Binds the invite popup to an ItemPopupViewModel: the name text follows obsMeetingName, and the
 * accept image, the refuse image and two layouts each run one of the model's click commands.
 * setItemCallModel and changes in obsMeetingName set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under a lock and updates the views they cover. Only
 * obsMeetingName is observed, under local id 0.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class LayoutInvitePopupBindingImpl extends LayoutInvitePopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 13 are found by view id and slots 0 to 5 by binding tags, for 14 slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sl_layout, 6);
        sViewsWithIds.put(R.id.rl_head, 7);
        sViewsWithIds.put(R.id.iv_image_headportrait, 8);
        sViewsWithIds.put(R.id.tv_invite_textcontext, 9);
        sViewsWithIds.put(R.id.v_view, 10);
        sViewsWithIds.put(R.id.rl_microphone, 11);
        sViewsWithIds.put(R.id.cb_checkbox_microphone, 12);
        sViewsWithIds.put(R.id.cb_checkbox_camera, 13);
    }
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public LayoutInvitePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutInvitePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: camera checkbox 13, microphone
        // checkbox 12, accept 3, refuse 2, head image 8, head container 7, microphone container
        // 11, shadow layout 6, context text 9, name text 1 and plain view 10. The 1 is the count
        // of observable fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[7]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.ivCloudvideoAccept.setTag(null);
        this.ivCloudvideoRefused.setTag(null);
        // Slots 4 and 5 have no public field; they are kept here so the microphone and camera
        // commands can be attached to them.
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInviteTextname.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.itemCallModel is applied; any other id returns false.
        if (BR.itemCallModel == variableId) {
            setItemCallModel((com.gt.module_cloud_video.viewmodel.ItemPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCallModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemPopupViewModel ItemCallModel) {
        this.mItemCallModel = ItemCallModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced model, so the four commands are re-read and the name
            // observer moves to the new model. A null model sets every command and the text to
            // null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemCallModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registration, for obsMeetingName; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCallModelObsMeetingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCallModelObsMeetingName(androidx.databinding.ObservableField<java.lang.String> ItemCallModelObsMeetingName, int fieldId) {
        // Only BR._all, the notice sent when an ObservableField value is set, marks the name
        // dirty; other ids are ignored.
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
            // The snapshot and the reset share one lock, so a change made during this pass sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.gt.base.binding.command.BindingCommand ItemCallModelOnMicrophoneCheckBoxCommand = null;
        com.gt.base.binding.command.BindingCommand ItemCallModelRefusedClick = null;
        com.gt.base.binding.command.BindingCommand ItemCallModelOnCameraCheckBoxCommand = null;
        java.lang.String ItemCallModelObsMeetingNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemCallModelObsMeetingName = null;
        com.gt.base.binding.command.BindingCommand ItemCallModelAcceptClick = null;
        com.gt.module_cloud_video.viewmodel.ItemPopupViewModel ItemCallModel = mItemCallModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 combines the model and refresh bits. The four commands are plain fields, so a
            // name change alone (0x1) skips re-reading them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (ItemCallModel != null) {
                    // read ItemCallModel.onMicrophoneCheckBoxCommand
                    ItemCallModelOnMicrophoneCheckBoxCommand = ItemCallModel.onMicrophoneCheckBoxCommand;
                    // read ItemCallModel.refusedClick
                    ItemCallModelRefusedClick = ItemCallModel.refusedClick;
                    // read ItemCallModel.onCameraCheckBoxCommand
                    ItemCallModelOnCameraCheckBoxCommand = ItemCallModel.onCameraCheckBoxCommand;
                    // read ItemCallModel.acceptClick
                    ItemCallModelAcceptClick = ItemCallModel.acceptClick;
                }
            }

                    // Unlike the commands, the name is read for any bit in 0x7, because all three
                    // bits can change it.
                    if (ItemCallModel != null) {
                        // read ItemCallModel.obsMeetingName
                        ItemCallModelObsMeetingName = ItemCallModel.obsMeetingName;
                    }
                    // Moves the id 0 listener to the current name field; passing null only removes
                    // it.
                    updateRegistration(0, ItemCallModelObsMeetingName);


                    if (ItemCallModelObsMeetingName != null) {
                        // read ItemCallModel.obsMeetingName.get()
                        ItemCallModelObsMeetingNameGet = ItemCallModelObsMeetingName.get();
                    }
        }
        // Example: after only obsMeetingName changes, dirtyFlags is 0x1, so 0x1 & 0x6 is 0 and the
        // click handlers stay as they are, while the 0x7 block below resets the text.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCloudvideoAccept, ItemCallModelAcceptClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCloudvideoRefused, ItemCallModelRefusedClick, false, null, false);
            // The microphone and camera commands go to the layouts in slots 4 and 5, not to the
            // checkbox fields themselves.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, ItemCallModelOnMicrophoneCheckBoxCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ItemCallModelOnCameraCheckBoxCommand, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or null name field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteTextname, ItemCallModelObsMeetingNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCallModel.obsMeetingName
        flag 1 (0x2L): itemCallModel
        flag 2 (0x4L): null
    flag mapping end*/
}
