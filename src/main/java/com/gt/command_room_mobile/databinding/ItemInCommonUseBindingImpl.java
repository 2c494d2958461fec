/*
 * Fills an item_in_common_use row from an ItemCommonUsedContactsViewModel. The name, post and drag
 * state come from the contacts entity inside obsItem, the department text from
 * obsDepartOrCompandName, and the row runs the view model's itemClick command. Changes only set
 * bits in mDirtyFlags: 0x1 for the department observable, 0x2 for obsItem, 0x4 for a new view
 * model and 0x8 for invalidateAll. executeBindings takes and clears those bits and refreshes only
 * the groups whose mask overlaps them. Bits 0x4 and 0x8 are in every mask, so a new view model or
 * a full invalidation redoes the whole row.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;

public class ItemInCommonUseBindingImpl extends ItemInCommonUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so all four are located through their layout tags.
        sViewsWithIds = null;
    }

    public ItemInCommonUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the row at index 0 and the text views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInCommonUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for obsDepartOrCompandName and 1 for obsItem.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.item.setTag(null);
        this.tvDepart.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings.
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
        // Only BR.itemCommonUsedViewModel is accepted; other ids return false, and a wrong value
        // type fails the cast.
        if (BR.itemCommonUsedViewModel == variableId) {
            setItemCommonUsedViewModel((com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemCommonUsedContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCommonUsedViewModel(@Nullable com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemCommonUsedContactsViewModel ItemCommonUsedViewModel) {
        // Null is allowed and later clears the texts and the click command and sets drag to false.
        this.mItemCommonUsedViewModel = ItemCommonUsedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners, then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.itemCommonUsedViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; unknown slots request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCommonUsedViewModelObsDepartOrCompandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemCommonUsedViewModelObsItem((androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCommonUsedViewModelObsDepartOrCompandName(androidx.databinding.ObservableField<java.lang.String> ItemCommonUsedViewModelObsDepartOrCompandName, int fieldId) {
        // Only whole-value changes (BR._all, as ObservableField.set reports) mark the slot dirty;
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommonUsedViewModelObsItem(androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity> ItemCommonUsedViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 drives the 0xe group: name, post and drag state.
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
            // Copying and clearing under one lock lets a change made during binding set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommonUsedViewModelObsDepartOrCompandNameGet = null;
        boolean itemCommonUsedViewModelObsItemCanDrag = false;
        java.lang.String itemCommonUsedViewModelObsItemName = null;
        java.lang.String itemCommonUsedViewModelObsItemPost = null;
        com.gt.base.binding.command.BindingCommand itemCommonUsedViewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> itemCommonUsedViewModelObsDepartOrCompandName = null;
        com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemCommonUsedContactsViewModel itemCommonUsedViewModel = mItemCommonUsedViewModel;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity> itemCommonUsedViewModelObsItem = null;
        com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity itemCommonUsedViewModelObsItemGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xc mask has no observable bit, so itemClick is reread only for a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (itemCommonUsedViewModel != null) {
                        // read mItemCommonUsedViewModel.itemClick
                        itemCommonUsedViewModelItemClick = itemCommonUsedViewModel.itemClick;
                    }
            }
            // Example: obsDepartOrCompandName.set(...) leaves only 0x1 set. 0x1 & 0xd is nonzero,
            // so tvDepart is refreshed, while 0x1 & 0xe and 0x1 & 0xc are zero, so the other views
            // stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (itemCommonUsedViewModel != null) {
                        // read mItemCommonUsedViewModel.obsDepartOrCompandName
                        itemCommonUsedViewModelObsDepartOrCompandName = itemCommonUsedViewModel.obsDepartOrCompandName;
                    }
                    // Ties slot 0 to the current observable, or to null when there is no view
                    // model.
                    updateRegistration(0, itemCommonUsedViewModelObsDepartOrCompandName);


                    if (itemCommonUsedViewModelObsDepartOrCompandName != null) {
                        // read mItemCommonUsedViewModel.obsDepartOrCompandName.get()
                        itemCommonUsedViewModelObsDepartOrCompandNameGet = itemCommonUsedViewModelObsDepartOrCompandName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (itemCommonUsedViewModel != null) {
                    // read mItemCommonUsedViewModel.obsItem
                    itemCommonUsedViewModelObsItem = itemCommonUsedViewModel.obsItem;
                }
                // Ties slot 1 to the current obsItem so its set() calls come back as localFieldId
                // 1.
                updateRegistration(1, itemCommonUsedViewModelObsItem);


                if (itemCommonUsedViewModelObsItem != null) {
                    // read mItemCommonUsedViewModel.obsItem.get()
                    itemCommonUsedViewModelObsItemGet = itemCommonUsedViewModelObsItem.get();
                }


                // A null entity leaves name and post null and drag state false.
                if (itemCommonUsedViewModelObsItemGet != null) {
                    // read mItemCommonUsedViewModel.obsItem.name
                    itemCommonUsedViewModelObsItemName = itemCommonUsedViewModelObsItemGet.name;
                    // read mItemCommonUsedViewModel.obsItem.post
                    itemCommonUsedViewModelObsItemPost = itemCommonUsedViewModelObsItemGet.post;
                    // read mItemCommonUsedViewModel.obsItem.isCanDrag
                    itemCommonUsedViewModelObsItemCanDrag = itemCommonUsedViewModelObsItemGet.isCanDrag;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The row view takes both this drag callback and the itemClick command below.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.item, (itemCommonUsedViewModelObsItemCanDrag));
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvName, itemCommonUsedViewModelObsItemName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPosition, itemCommonUsedViewModelObsItemPost);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.item, itemCommonUsedViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDepart, itemCommonUsedViewModelObsDepartOrCompandNameGet);
        }
    }
    /**
     * Every bit set at first; the constructor's invalidateAll then narrows it to 0x8, which still
     * refreshes everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCommonUsedViewModel.obsDepartOrCompandName
        flag 1 (0x2L): itemCommonUsedViewModel.obsItem
        flag 2 (0x4L): itemCommonUsedViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
