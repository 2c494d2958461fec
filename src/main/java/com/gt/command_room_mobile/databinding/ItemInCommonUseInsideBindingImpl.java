/*
 * Binds one contact row to an ItemInSideContactsViewModel. The root card carries the view model's
 * itemClick command, tvDepart shows obsDepartOrCompandName, and tvName and tvPosition show the
 * name and post of the entity held in obsItem. Setting the view model, or a change in either
 * observable field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. The two
 * fields are watched under local ids 0 and 1, and onFieldChange maps those ids back to bits 0x1
 * and 0x2.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ItemInCommonUseInsideBindingImpl extends ItemInCommonUseInsideBinding {

    /**
     * The layout has no included sub-bindings, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tags view is found by its view id rather than by a binding tag, so R.id.tag is
        // mapped to slot 4 of the bindings array; slots 0 to 3 are filled from the layout's own
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 4);
    }

    public ItemInCommonUseInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 5 slots, one per bound or id-mapped view,
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInCommonUseInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can watch, matching local ids 0 and 1
        // in updateRegistration and onFieldChange. Slot 0 is the root card, stored in the base
        // class as item.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[0]
            , (com.gt.library.widget.text.tags.GtTagsView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings relied on, so the views keep no binding markers.
        this.item.setTag(null);
        this.tvDepart.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Queues the first full bind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests (0xd, 0xe, 0xc), so it alone
                // refreshes every view. Assigning rather than OR-ing drops other bits, which 0x8
                // covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.inSideViewModel is accepted. For any other id nothing is stored and false is
        // returned, telling the caller the variable is not part of this layout. A value of the
        // wrong type fails with a ClassCastException in the cast.
        if (BR.inSideViewModel == variableId) {
            setInSideViewModel((com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemInSideContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInSideViewModel(@Nullable com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemInSideContactsViewModel InSideViewModel) {
        this.mInSideViewModel = InSideViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd, 0xe and 0xc. A new view model therefore re-reads both
            // observable fields, re-registers listeners on them and rebinds the click command.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own bindable property learn of the new view model.
        notifyPropertyChanged(BR.inSideViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls in executeBindings: 0 is
        // obsDepartOrCompandName and 1 is obsItem. Returning true makes the base class schedule a
        // rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInSideViewModelObsDepartOrCompandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInSideViewModelObsItem((androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInSideViewModelObsDepartOrCompandName(androidx.databinding.ObservableField<java.lang.String> InSideViewModelObsDepartOrCompandName, int fieldId) {
        // Only a whole-object notification counts, which is what ObservableField sends when set is
        // called. Other property ids cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInSideViewModelObsItem(androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity> InSideViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is part of mask 0xe only, so a new entity refreshes tvName and
                    // tvPosition but not tvDepart or the click command.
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
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inSideViewModelObsDepartOrCompandNameGet = null;
        java.lang.String inSideViewModelObsItemPost = null;
        java.lang.String inSideViewModelObsItemName = null;
        com.gt.base.binding.command.BindingCommand inSideViewModelItemClickOnClickCommand = null;
        com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemInSideContactsViewModel inSideViewModel = mInSideViewModel;
        androidx.databinding.ObservableField<java.lang.String> inSideViewModelObsDepartOrCompandName = null;
        com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity inSideViewModelObsItemGet = null;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity> inSideViewModelObsItem = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is 0x1 | 0x4 | 0x8. For example, if only obsItem changed, dirtyFlags is
                // 0x2, 0x2 & 0xd is 0, and the department text is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (inSideViewModel != null) {
                            // read inSideViewModel.obsDepartOrCompandName
                            inSideViewModelObsDepartOrCompandName = inSideViewModel.obsDepartOrCompandName;
                        }
                        // With a null view model, null is registered, which drops the listener
                        // from the previous field so an old view model stops triggering rebinds.
                        updateRegistration(0, inSideViewModelObsDepartOrCompandName);


                        if (inSideViewModelObsDepartOrCompandName != null) {
                            // read inSideViewModel.obsDepartOrCompandName.get()
                            inSideViewModelObsDepartOrCompandNameGet = inSideViewModelObsDepartOrCompandName.get();
                        }
                }
                // Mask 0xe is 0x2 | 0x4 | 0x8 and selects the texts taken from the entity.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (inSideViewModel != null) {
                            // read inSideViewModel.obsItem
                            inSideViewModelObsItem = inSideViewModel.obsItem;
                        }
                        // Local id 1 here must agree with case 1 in onFieldChange, or entity
                        // changes would set the wrong bit.
                        updateRegistration(1, inSideViewModelObsItem);


                        if (inSideViewModelObsItem != null) {
                            // read inSideViewModel.obsItem.get()
                            inSideViewModelObsItemGet = inSideViewModelObsItem.get();
                        }


                        // Each link in the chain viewModel.obsItem.get().name is null-checked, so
                        // a missing view model, field or entity leaves name and post null instead
                        // of throwing.
                        if (inSideViewModelObsItemGet != null) {
                            // read inSideViewModel.obsItem.get().post
                            inSideViewModelObsItemPost = inSideViewModelObsItemGet.post;
                            // read inSideViewModel.obsItem.get().name
                            inSideViewModelObsItemName = inSideViewModelObsItemGet.name;
                        }
                }
            // The click command has no observable source, so only a new view model (0x4) or a full
            // invalidation (0x8) re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (inSideViewModel != null) {
                        // read inSideViewModel.itemClick
                        inSideViewModelItemClickOnClickCommand = inSideViewModel.itemClick;
                    }
            }
        }
        // Views are written outside the read block but under the same masks, so only views whose
        // inputs changed are touched. A null view model passes a null command here.
        if ((dirtyFlags & 0xcL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.item, inSideViewModelItemClickOnClickCommand, false, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, the field or the field's value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDepart, inSideViewModelObsDepartOrCompandNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvName, inSideViewModelObsItemName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPosition, inSideViewModelObsItemPost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inSideViewModel.obsDepartOrCompandName
        flag 1 (0x2L): inSideViewModel.obsItem
        flag 2 (0x4L): inSideViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
