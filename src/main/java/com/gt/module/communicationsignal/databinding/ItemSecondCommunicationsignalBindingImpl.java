/*
 * Binds one second-level communication-signal row to an ItemSecondCommunicationSignalViewModel. It
 * loads the avatar image with a placeholder, shows the entity name and the count string, and
 * attaches the item click command to the root layout. The setter marks bit 0x4, the two
 * ObservableField callbacks mark bits 0x1 and 0x2, and invalidateAll marks 0x8. requestRebind then
 * schedules executeBindings, which takes and clears the bits under the lock, reads only the
 * sections whose masks match, and pushes the values through CommonBindAdapter and ViewAdapter.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.communicationsignal.BR;
import com.gt.module.communicationsignal.R;

public class ItemSecondCommunicationsignalBindingImpl extends ItemSecondCommunicationsignalBinding {

    /**
     * No included layouts and no id-only views, so mapBindings locates views only through their
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSecondCommunicationsignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, indices 0 to 3: the root layout, the avatar, the title and the count
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSecondCommunicationsignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching updateRegistration ids 0 and 1; array indices 1 to 3 must
        // line up with the avatar, title and count parameters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after the views are captured, and setRootTag then ties the root to this
        // binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personAvatarIcon.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvZuopin.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x8, which is in every section mask (0xd, 0xe, 0xc), so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask is enough because 0x8 alone already selects every section.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means a rebind is still pending; there are no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares only the view-model variable, so every other id returns false.
        boolean variableSet = true;
        if (BR.secondItemCommunicationSignalViewModel == variableId) {
            setSecondItemCommunicationSignalViewModel((com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemSecondCommunicationSignalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondItemCommunicationSignalViewModel(@Nullable com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemSecondCommunicationSignalViewModel SecondItemCommunicationSignalViewModel) {
        // The model is stored before marking bit 0x4, since executeBindings reads the field and
        // 0x4 lies in every section mask.
        this.mSecondItemCommunicationSignalViewModel = SecondItemCommunicationSignalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondItemCommunicationSignalViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is obsDataItem and slot 1 is obsStrCount, as registered in executeBindings; true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondItemCommunicationSignalViewModelObsDataItem((androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalGroupItemEntity>) object, fieldId);
            case 1 :
                return onChangeSecondItemCommunicationSignalViewModelObsStrCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondItemCommunicationSignalViewModelObsDataItem(androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalGroupItemEntity> SecondItemCommunicationSignalViewModelObsDataItem, int fieldId) {
        // Only a whole-value change (BR._all) marks the row dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItemCommunicationSignalViewModelObsStrCount(androidx.databinding.ObservableField<java.lang.String> SecondItemCommunicationSignalViewModelObsStrCount, int fieldId) {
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
        // Taking and zeroing the mask atomically lets a change made during binding set fresh bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondItemCommunicationSignalViewModelObsDataItemGetAvatar = null;
        java.lang.String secondItemCommunicationSignalViewModelObsDataItemGetName = null;
        androidx.databinding.ObservableField<java.lang.String> secondItemCommunicationSignalViewModelObsStrCount = null;
        java.lang.String secondItemCommunicationSignalViewModelObsStrCountGet = null;
        com.gt.module.communicationsignal.entites.CommunicationSignalGroupItemEntity secondItemCommunicationSignalViewModelObsDataItemGet = null;
        com.gt.base.binding.command.BindingCommand secondItemCommunicationSignalViewModelItemClick = null;
        androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalGroupItemEntity> secondItemCommunicationSignalViewModelObsDataItem = null;
        com.gt.module.communicationsignal.viewmodel.secondviewmode.ItemSecondCommunicationSignalViewModel secondItemCommunicationSignalViewModel = mSecondItemCommunicationSignalViewModel;
        int personAvatarIconPlaceholder = 0;

        // 0xf is any of the four bits; with an empty mask nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is the data item (0x1), a new model (0x4) or full invalidation (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (secondItemCommunicationSignalViewModel != null) {
                            // read secondItemCommunicationSignalViewModel.obsDataItem
                            secondItemCommunicationSignalViewModelObsDataItem = secondItemCommunicationSignalViewModel.obsDataItem;
                        }
                        // Re-registering slot 0 moves the listener to the current model's field,
                        // so a replaced model's field stops triggering rebinds.
                        updateRegistration(0, secondItemCommunicationSignalViewModelObsDataItem);


                        if (secondItemCommunicationSignalViewModelObsDataItem != null) {
                            // read secondItemCommunicationSignalViewModel.obsDataItem.get()
                            secondItemCommunicationSignalViewModelObsDataItemGet = secondItemCommunicationSignalViewModelObsDataItem.get();
                        }
                        // A null entity leaves the avatar and name null, and those nulls are
                        // passed to setImageUri and onBindData.
                        if (secondItemCommunicationSignalViewModelObsDataItemGet != null) {
                            // read secondItemCommunicationSignalViewModel.obsDataItem.get().avatar
                            secondItemCommunicationSignalViewModelObsDataItemGetAvatar = secondItemCommunicationSignalViewModelObsDataItemGet.avatar;
                            // read secondItemCommunicationSignalViewModel.obsDataItem.get().name
                            secondItemCommunicationSignalViewModelObsDataItemGetName = secondItemCommunicationSignalViewModelObsDataItemGet.name;
                        }
                }
                // 0xe is the count field (0x2), a new model or full invalidation; slot 1 is
                // re-registered on the current field.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (secondItemCommunicationSignalViewModel != null) {
                            // read secondItemCommunicationSignalViewModel.obsStrCount
                            secondItemCommunicationSignalViewModelObsStrCount = secondItemCommunicationSignalViewModel.obsStrCount;
                        }
                        updateRegistration(1, secondItemCommunicationSignalViewModelObsStrCount);


                        if (secondItemCommunicationSignalViewModelObsStrCount != null) {
                            // read secondItemCommunicationSignalViewModel.obsStrCount.get()
                            secondItemCommunicationSignalViewModelObsStrCountGet = secondItemCommunicationSignalViewModelObsStrCount.get();
                        }
                }
                // itemClick is not observable, so it is refreshed only when the model is replaced
                // or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (secondItemCommunicationSignalViewModel != null) {
                            // read secondItemCommunicationSignalViewModel.itemClick
                            secondItemCommunicationSignalViewModelItemClick = secondItemCommunicationSignalViewModel.itemClick;
                        }
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        // placeholder shown while the avatar loads
                        personAvatarIconPlaceholder = R.mipmap.icon_app_placeholder;
            }
        }

        // Binds the click command to the root layout whenever the model changes or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, secondItemCommunicationSignalViewModelItemClick, false, null, false);
        }
        // The avatar and name come from the same entity snapshot, so they are written together.
        if ((dirtyFlags & 0xdL) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.personAvatarIcon, secondItemCommunicationSignalViewModelObsDataItemGetAvatar, personAvatarIconPlaceholder, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvNewsTitle, secondItemCommunicationSignalViewModelObsDataItemGetName);
        }
        // The count string is written only when its own field, the model or everything changed.
        if ((dirtyFlags & 0xeL) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvZuopin, secondItemCommunicationSignalViewModelObsStrCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondItemCommunicationSignalViewModel.obsDataItem
        flag 1 (0x2L): secondItemCommunicationSignalViewModel.obsStrCount
        flag 2 (0x4L): secondItemCommunicationSignalViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
