/*
 * Binds one inside-contacts participant row to an ItemInsideContactsViewModel:
 * obsDepartOrCompandName fills the department text, the obsItem entity fills name, position and
 * the card's isCanDrag callback, and itemClick becomes the card's click command. Changes are
 * recorded as bits in mDirtyFlags: 0x1 for the department field, 0x2 for the entity field, 0x4 for
 * a new view model and 0x8 for a full invalidation. executeBindings later takes and clears these
 * bits and re-reads only the affected groups. itemClick is read as a plain field, so it is
 * refreshed only when the view model is replaced or everything is invalidated.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.command_room_mobile.BR;

public class ItemParticipantInsideContactsBindingImpl extends ItemParticipantInsideContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are needed because every view in this row is found by its binding tag: slot 0 is
        // the root card, 1 the name, 2 the department and 3 the position.
        sViewsWithIds = null;
    }

    public ItemParticipantInsideContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemParticipantInsideContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for obsDepartOrCompandName and 1 for obsItem. Slot 2 goes before
        // slot 1 because the superclass takes the department view before the name view.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the views before the root is tagged with this
        // binding.
        this.item.setTag(null);
        this.tvDepart.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in all three masks (0xd, 0xc and 0xe), so the next pass rewrites every
                // view.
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
        // Any other variable id returns false without touching the dirty bits.
        if (BR.searchInsideViewModel == variableId) {
            setSearchInsideViewModel((com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemInsideContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchInsideViewModel(@Nullable com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemInsideContactsViewModel SearchInsideViewModel) {
        this.mSearchInsideViewModel = SearchInsideViewModel;
        synchronized(this) {
            // 0x4 is in 0xd, 0xc and 0xe, so a new view model re-reads both observables,
            // re-registers them and reloads itemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchInsideViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInsideViewModelObsDepartOrCompandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchInsideViewModelObsItem((androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchInsideViewModelObsDepartOrCompandName(androidx.databinding.ObservableField<java.lang.String> SearchInsideViewModelObsDepartOrCompandName, int fieldId) {
        // Only a BR._all change marks slot 0 dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInsideViewModelObsItem(androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity> SearchInsideViewModelObsItem, int fieldId) {
        // Slot 1 sets 0x2 under the same BR._all rule.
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
            // Taking and clearing the bits in one locked step lets changes that arrive during the
            // pass set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> searchInsideViewModelObsDepartOrCompandName = null;
        java.lang.String searchInsideViewModelObsItemFullName = null;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity> searchInsideViewModelObsItem = null;
        com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemInsideContactsViewModel searchInsideViewModel = mSearchInsideViewModel;
        java.lang.String searchInsideViewModelObsDepartOrCompandNameGet = null;
        com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity searchInsideViewModelObsItemGet = null;
        boolean searchInsideViewModelObsItemIsCanDrag = false;
        java.lang.String searchInsideViewModelObsItemPositionName = null;
        com.gt.base.binding.command.BindingCommand searchInsideViewModelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so the department text is reread only for its own field, a
                // new view model or a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (searchInsideViewModel != null) {
                            // read SearchInsideViewModel.obsDepartOrCompandName
                            searchInsideViewModelObsDepartOrCompandName = searchInsideViewModel.obsDepartOrCompandName;
                        }
                        // Moves slot 0's listener to the current field, or releases it when the
                        // view model or the field is null.
                        updateRegistration(0, searchInsideViewModelObsDepartOrCompandName);


                        if (searchInsideViewModelObsDepartOrCompandName != null) {
                            // read SearchInsideViewModel.obsDepartOrCompandName.get()
                            searchInsideViewModelObsDepartOrCompandNameGet = searchInsideViewModelObsDepartOrCompandName.get();
                        }
                }
                // 0xc is 0x4|0x8: itemClick has no observable slot, so a change to that field
                // alone triggers nothing until the view model is set again or invalidateAll runs.
                if ((dirtyFlags & 0xcL) != 0) {



                                if (searchInsideViewModel != null) {
                                    // read SearchInsideViewModel.itemClick
                                    searchInsideViewModelItemClick = searchInsideViewModel.itemClick;
                                }
                }
                // 0xe is 0x2|0x4|0x8. For example, after obsItem changes the dirty bits are 0x2:
                // 0x2 & 0xe = 2 runs this group, while 0x2 & 0xd and 0x2 & 0xc are 0, so the
                // department and click bindings are skipped.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (searchInsideViewModel != null) {
                            // read SearchInsideViewModel.obsItem
                            searchInsideViewModelObsItem = searchInsideViewModel.obsItem;
                        }
                        updateRegistration(1, searchInsideViewModelObsItem);


                        if (searchInsideViewModelObsItem != null) {
                            // read SearchInsideViewModel.obsItem.get()
                            searchInsideViewModelObsItemGet = searchInsideViewModelObsItem.get();
                        }


                        // With no entity, name and position stay null and isCanDrag stays false,
                        // and those defaults are still written below.
                        if (searchInsideViewModelObsItemGet != null) {
                            // read SearchInsideViewModel.obsItem.get().fullName
                            searchInsideViewModelObsItemFullName = searchInsideViewModelObsItemGet.fullName;
                            // read SearchInsideViewModel.obsItem.get().isCanDrag
                            searchInsideViewModelObsItemIsCanDrag = searchInsideViewModelObsItemGet.isCanDrag;
                            // read SearchInsideViewModel.obsItem.get().positionName
                            searchInsideViewModelObsItemPositionName = searchInsideViewModelObsItemGet.positionName;
                        }
                }
        }
        // The entity values are written under the same 0xe mask that read them, so the read and
        // the write always run together.
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.item, searchInsideViewModelObsItemIsCanDrag);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvName, searchInsideViewModelObsItemFullName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPosition, searchInsideViewModelObsItemPositionName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only under 0xc; when the view model is absent, a null command is passed as is.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.item, searchInsideViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDepart, searchInsideViewModelObsDepartOrCompandNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchInsideViewModel.obsDepartOrCompandName
        flag 1 (0x2L): SearchInsideViewModel.obsItem
        flag 2 (0x4L): SearchInsideViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
