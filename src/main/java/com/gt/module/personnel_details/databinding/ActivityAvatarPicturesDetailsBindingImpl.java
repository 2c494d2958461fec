/*
 * Pushes the model's imageUrl into ivCheckImage and its itemClick command onto both the image and
 * the root RelativeLayout. Pending work is kept in mDirtyFlags: 0x1 marks a change inside the
 * observable imageUrl, 0x2 a newly set model, and 0x4 a full invalidate. Setters and field
 * callbacks raise bits and request a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the views those bits affect.
 */
package com.gt.module.personnel_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personnel_details.BR;

public class ActivityAvatarPicturesDetailsBindingImpl extends ActivityAvatarPicturesDetailsBinding {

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
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAvatarPicturesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root into an array: index 0 is the root layout and
        // index 1 the ImageView, as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarPicturesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used: slot 0, later registered to the model's imageUrl.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivCheckImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view tags are cleared before the root is tagged with this binding.
        setRootTag(root);
        // Sets 0x4, which falls in both masks checked in executeBindings, so the first pass fills
        // the image and the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone already selects every update, so any
                // other pending bits add nothing.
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
        // Returns false for any other id so the caller knows the variable was not taken by this
        // binding.
        if (BR.avatarPicturesModel == variableId) {
            setAvatarPicturesModel((com.gt.module.personnel_details.viewmodel.AvatarPicturesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarPicturesModel(@Nullable com.gt.module.personnel_details.viewmodel.AvatarPicturesDetailsViewModel AvatarPicturesModel) {
        this.mAvatarPicturesModel = AvatarPicturesModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x7 and 0x6, so a new model reloads the image and rewires the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarPicturesModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarPicturesModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarPicturesModelImageUrl(androidx.databinding.ObservableField<java.lang.String> AvatarPicturesModelImageUrl, int fieldId) {
        // Only a whole-field notification (BR._all) marks the binding dirty; any other fieldId
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in mask 0x7 but not 0x6, so an imageUrl change reloads only the image
                    // and leaves the click commands as they are.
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
            // Copying and clearing the flags under the lock keeps any bits raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module.personnel_details.viewmodel.AvatarPicturesDetailsViewModel avatarPicturesModel = mAvatarPicturesModel;
        java.lang.String avatarPicturesModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> avatarPicturesModelImageUrl = null;
        com.gt.base.binding.command.BindingCommand avatarPicturesModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (avatarPicturesModel != null) {
                    // read avatarPicturesModel.imageUrl
                    avatarPicturesModelImageUrl = avatarPicturesModel.imageUrl;
                }
                // Re-registers slot 0 on every relevant pass, pointing it at the current imageUrl
                // field, or at null when the model or field is null, so a replaced model's old
                // field stops driving this binding.
                updateRegistration(0, avatarPicturesModelImageUrl);


                if (avatarPicturesModelImageUrl != null) {
                    // read avatarPicturesModel.imageUrl.get()
                    avatarPicturesModelImageUrlGet = avatarPicturesModelImageUrl.get();
                }
            // itemClick is a plain field, not observable, so it is read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (avatarPicturesModel != null) {
                        // read avatarPicturesModel.itemClick
                        avatarPicturesModelItemClick = avatarPicturesModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field, a null url is passed to setImageUri.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCheckImage, avatarPicturesModelImageUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both the image and the root receive the same command object.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCheckImage, avatarPicturesModelItemClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, avatarPicturesModelItemClick, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarPicturesModel.imageUrl
        flag 1 (0x2L): avatarPicturesModel
        flag 2 (0x4L): null
    flag mapping end*/
}
