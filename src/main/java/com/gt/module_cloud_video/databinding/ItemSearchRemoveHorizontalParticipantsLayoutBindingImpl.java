/*
 * Keeps an avatar, a name and a remove view in step with an
 * ItemRemoveHorizontalParticipantsViewModel, tracking three of its ObservableFields as well as the
 * model itself. setItemModel and the field-change callbacks only set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears the bits, re-reads the affected
 * fields, re-subscribes and writes the views. The name text here comes from obsContactPeople,
 * while the check layout's name comes from obsUaseName of the same model type.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

public class ItemSearchRemoveHorizontalParticipantsLayoutBindingImpl extends ItemSearchRemoveHorizontalParticipantsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings fills every slot from
        // the views' tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSearchRemoveHorizontalParticipantsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then avatar at 1, name at 2 and ivRemoveImage at 3, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchRemoveHorizontalParticipantsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the observable slots 0 to 2 registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that located these views leaves each tag free once the fields hold the
        // views.
        this.avatar.setTag(null);
        this.ivRemoveImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) forces a full pass; every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every mask, so a new model, null included, refreshes all views
            // and moves all three listeners to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot ids used with updateRegistration: 0 for avatar_url, 1
        // for obsContactPeople and 2 for isRemove.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsContactPeople((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelIsRemove((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks a field dirty; the true
        // result lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsContactPeople(androidx.databinding.ObservableField<java.lang.String> ItemModelObsContactPeople, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsRemove(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsRemove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemModelAvatarUrlGet = null;
        java.lang.String itemModelObsContactPeopleGet = null;
        com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel itemModel = mItemModel;
        com.gt.base.binding.command.BindingCommand itemModelOnRemoveCheckCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsRemove = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsContactPeople = null;
        java.lang.Boolean itemModelIsRemoveGet = null;

        // Taking and clearing the bits together under the lock means that changes arriving during
        // the view updates start a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is 0x10, 0x8 and 0x1 combined. After setItemModel the pending value 0x8
                // matches 0x19, 0x1a, 0x18 and 0x1c, so every read and write runs; a set on
                // isRemove gives 0x4, which matches only 0x1c.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read itemModel != null
                        itemModelAvatarUrl = (itemModel != null) ? itemModel.avatar_url : null;

                        updateRegistration(0, itemModelAvatarUrl);


                        if (itemModelAvatarUrl != null) {
                            // read itemModel.avatar_url.get()
                            itemModelAvatarUrlGet = itemModelAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read itemModel != null
                        itemModelObsContactPeople = (itemModel != null) ? itemModel.obsContactPeople : null;

                        updateRegistration(1, itemModelObsContactPeople);


                        if (itemModelObsContactPeople != null) {
                            // read itemModel.obsContactPeople.get()
                            itemModelObsContactPeopleGet = itemModelObsContactPeople.get();
                        }
                }
                // The command is a plain field, read only on a full pass or a new model, so
                // replacing it on the same model is not seen until setItemModel is called again.
                if ((dirtyFlags & 0x18L) != 0) {
                        // read itemModel != null
                        itemModelOnRemoveCheckCommand = (itemModel != null) ? itemModel.onRemoveCheckCommand : null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read itemModel != null
                        itemModelIsRemove = (itemModel != null) ? itemModel.isRemove : null;

                        updateRegistration(2, itemModelIsRemove);


                        // isRemove is kept as a Boolean and not unboxed, so a null value or a null
                        // model reaches isVisible as null.
                        if (itemModelIsRemove != null) {
                            // read itemModel.isRemove.get()
                            itemModelIsRemoveGet = itemModelIsRemove.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When there is no model or no URL, setImageUri receives null; the three zeros are the
            // same on every call.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivRemoveImage, itemModelIsRemoveGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRemoveImage, itemModelOnRemoveCheckCommand, false, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The name view shows obsContactPeople; the text is re-applied only when that field
            // changes, a new model is set, or a full pass runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsContactPeopleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.avatar_url
        flag 1 (0x2L): itemModel.obsContactPeople
        flag 2 (0x4L): itemModel.isRemove
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
    flag mapping end*/
}
