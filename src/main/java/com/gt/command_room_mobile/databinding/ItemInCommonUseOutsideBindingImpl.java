/*
 * Binds one contact row to an ItemOutContactsViewModel. The root card gets the itemClick command,
 * tvDepart shows obsDepartOrCompandName, and tvName and tvPosition show the name and post of the
 * entity in obsItem. The view-model setter and field-change callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits under the lock and refreshes only
 * the affected views. The field order is the reverse of the inside variant: obsItem is local id 0
 * with bit 0x1, and obsDepartOrCompandName is local id 1 with bit 0x2.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ItemInCommonUseOutsideBindingImpl extends ItemInCommonUseOutsideBinding {

    /**
     * No included sub-bindings, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.tag sends the tags view to slot 4, since it is found by id and not by a binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 4);
    }
    // views
    @NonNull
    private final com.gt.library.widget.mycardview.RCRelativeLayout rootLayout;

    public ItemInCommonUseOutsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 5 slots from one walk of the view tree; the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInCommonUseOutsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watchable observable fields, local ids 0 and 1. The slot order passed
        // here must match the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.text.tags.GtTagsView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[0];
        // Removes the lookup tags used while mapping, so the views carry no binding markers.
        this.rootLayout.setTag(null);
        this.tvDepart.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks used by executeBindings (0xd, 0xe, 0xc), so it alone
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, even just the 0x8 set at construction, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.outSideViewModel leaves the binding unchanged and returns false. A
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.outSideViewModel == variableId) {
            setOutSideViewModel((com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemOutContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutSideViewModel(@Nullable com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemOutContactsViewModel OutSideViewModel) {
        this.mOutSideViewModel = OutSideViewModel;
        synchronized(this) {
            // 0x4 belongs to masks 0xd, 0xe and 0xc, so a new view model re-reads both fields,
            // moves the listeners to them and rebinds the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.outSideViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 is obsItem and 1 is
        // obsDepartOrCompandName. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOutSideViewModelObsItem((androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity>) object, fieldId);
            case 1 :
                return onChangeOutSideViewModelObsDepartOrCompandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutSideViewModelObsItem(androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity> OutSideViewModelObsItem, int fieldId) {
        // Only the whole-object notification that ObservableField.set sends marks the entity
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutSideViewModelObsDepartOrCompandName(androidx.databinding.ObservableField<java.lang.String> OutSideViewModelObsDepartOrCompandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe. For example, a new department string gives
                    // dirtyFlags 0x2: 0x2 & 0xd is 0, so the name and post are skipped, and 0x2 &
                    // 0xe is 0x2, so tvDepart is refreshed.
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
            // Read and reset together under the lock, so a change made during the bind sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.binding.command.BindingCommand outSideViewModelItemClickOnClickCommand = null;
        java.lang.String outSideViewModelObsItemPost = null;
        java.lang.String outSideViewModelObsDepartOrCompandNameGet = null;
        java.lang.String outSideViewModelObsItemName = null;
        com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity outSideViewModelObsItemGet = null;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity> outSideViewModelObsItem = null;
        com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemOutContactsViewModel outSideViewModel = mOutSideViewModel;
        androidx.databinding.ObservableField<java.lang.String> outSideViewModelObsDepartOrCompandName = null;

        // 0xf spans all four bits; when none is set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is 0x1 | 0x4 | 0x8: the entity is re-read when obsItem, the view model
                // or everything changed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (outSideViewModel != null) {
                            // read outSideViewModel.obsItem
                            outSideViewModelObsItem = outSideViewModel.obsItem;
                        }
                        // Registering null when there is no view model removes the listener from
                        // the earlier field.
                        updateRegistration(0, outSideViewModelObsItem);


                        if (outSideViewModelObsItem != null) {
                            // read outSideViewModel.obsItem.get()
                            outSideViewModelObsItemGet = outSideViewModelObsItem.get();
                        }


                        // With no view model, field or entity, name and post stay null instead of
                        // throwing.
                        if (outSideViewModelObsItemGet != null) {
                            // read outSideViewModel.obsItem.get().post
                            outSideViewModelObsItemPost = outSideViewModelObsItemGet.post;
                            // read outSideViewModel.obsItem.get().name
                            outSideViewModelObsItemName = outSideViewModelObsItemGet.name;
                        }
                }
                // Mask 0xe is 0x2 | 0x4 | 0x8 and selects the department text.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (outSideViewModel != null) {
                            // read outSideViewModel.obsDepartOrCompandName
                            outSideViewModelObsDepartOrCompandName = outSideViewModel.obsDepartOrCompandName;
                        }
                        // Local id 1 must match case 1 in onFieldChange, or the department change
                        // would set the entity's bit.
                        updateRegistration(1, outSideViewModelObsDepartOrCompandName);


                        if (outSideViewModelObsDepartOrCompandName != null) {
                            // read outSideViewModel.obsDepartOrCompandName.get()
                            outSideViewModelObsDepartOrCompandNameGet = outSideViewModelObsDepartOrCompandName.get();
                        }
                }
            // itemClick is read only when the view model is new (0x4) or everything is invalid
            // (0x8), because it has no observable wrapper.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (outSideViewModel != null) {
                        // read outSideViewModel.itemClick
                        outSideViewModelItemClickOnClickCommand = outSideViewModel.itemClick;
                    }
            }
        }
        // Writes use the same masks as the reads, so each view is touched only when its source
        // changed. A null view model passes a null command.
        if ((dirtyFlags & 0xcL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, outSideViewModelItemClickOnClickCommand, false, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model, the field or its value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDepart, outSideViewModelObsDepartOrCompandNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvName, outSideViewModelObsItemName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPosition, outSideViewModelObsItemPost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outSideViewModel.obsItem
        flag 1 (0x2L): outSideViewModel.obsDepartOrCompandName
        flag 2 (0x4L): outSideViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
