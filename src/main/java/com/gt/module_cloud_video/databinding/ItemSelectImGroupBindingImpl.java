/*
 * Binds an item row to an ItemParticipantsSearchViewModel: a group avatar, a group name and a
 * people-count text, with a click on the row root running the model's check command. setItemModel
 * and changes in the model's three ObservableField<String> values set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The observable fields are registered under local ids 0 to 2, which
 * onFieldChange maps back to flag bits. Every access to mDirtyFlags is guarded by synchronizing on
 * this binding.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ItemSelectImGroupBindingImpl extends ItemSelectImGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rl_avatar is found by id, at slot 4. Slots 0 to 3 are views found by their binding
     * tags, so 5 slots in total are passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_avatar, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSelectImGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the base constructor's parameters: slot 1 is the avatar image, 4
     * the avatar container and 2 the group-name text. The 3 is the number of observable fields
     * this binding can watch, ids 0 to 2.
     */
    private ItemSelectImGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views keeps them from being read as
        // binding markers again.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvImGroupName.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so each
                // view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.itemModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x8 marks the model itself as replaced. executeBindings then re-reads every
            // field, re-registers all three observables and reapplies the click command. A null
            // model is allowed and clears all bound values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the registration ids passed to updateRegistration in
        // executeBindings: 0 is the avatar URL, 1 the people size and 2 the group name. An unknown
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsIMGroupPeopleSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelObsImGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        // Only a whole-object change notice (BR._all, as sent when an ObservableField value is
        // set) marks the avatar dirty. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsIMGroupPeopleSize(androidx.databinding.ObservableField<java.lang.String> ItemModelObsIMGroupPeopleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsImGroupName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsImGroupName, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while views are being updated therefore sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemModelAvatarUrlGet = null;
        java.lang.String ItemModelObsIMGroupPeopleSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl = null;
        com.gt.base.binding.command.BindingCommand ItemModelOnCheckCommand = null;
        com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel ItemModel = mItemModel;
        java.lang.String ItemModelObsImGroupNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemModelObsImGroupName = null;
        androidx.databinding.ObservableField<java.lang.String> ItemModelObsIMGroupPeopleSize = null;

        // 0x1f is the union of all five bits; when none is set, no model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the full-refresh, model and avatar-URL bits. Example: after only the
            // people-size field changes, dirtyFlags is 0x2, so 0x2 & 0x19 is 0 and both this block
            // and the avatar update are skipped, while the 0x1a blocks run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.avatar_url
                        ItemModelAvatarUrl = ItemModel.avatar_url;
                    }
                    // Moves the id 0 listener to the current avatar field and drops the old one
                    // when the model was replaced; passing null only removes it.
                    updateRegistration(0, ItemModelAvatarUrl);


                    if (ItemModelAvatarUrl != null) {
                        // read ItemModel.avatar_url.get()
                        ItemModelAvatarUrlGet = ItemModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.obsIMGroupPeopleSize
                        ItemModelObsIMGroupPeopleSize = ItemModel.obsIMGroupPeopleSize;
                    }
                    updateRegistration(1, ItemModelObsIMGroupPeopleSize);


                    if (ItemModelObsIMGroupPeopleSize != null) {
                        // read ItemModel.obsIMGroupPeopleSize.get()
                        ItemModelObsIMGroupPeopleSizeGet = ItemModelObsIMGroupPeopleSize.get();
                    }
            }
            // The check command is a plain field, not an observable one, so only a model change or
            // a full refresh (0x18) re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (ItemModel != null) {
                        // read ItemModel.onCheckCommand
                        ItemModelOnCheckCommand = ItemModel.onCheckCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.obsImGroupName
                        ItemModelObsImGroupName = ItemModel.obsImGroupName;
                    }
                    updateRegistration(2, ItemModelObsImGroupName);


                    if (ItemModelObsImGroupName != null) {
                        // read ItemModel.obsImGroupName.get()
                        ItemModelObsImGroupNameGet = ItemModelObsImGroupName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or null field leaves the URL null, and that null is still passed on to
            // the adapter. The three trailing zeros are fixed arguments here.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, ItemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command is attached to the row root, not to the avatar; with a null model
            // the command passed is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemModelOnCheckCommand, false, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemModelObsIMGroupPeopleSizeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The group name comes from the 0x1c block, so it is set on a model change, a full
            // refresh or a change notice from obsImGroupName only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImGroupName, ItemModelObsImGroupNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.avatar_url
        flag 1 (0x2L): itemModel.obsIMGroupPeopleSize
        flag 2 (0x4L): itemModel.obsImGroupName
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
    flag mapping end*/
}
