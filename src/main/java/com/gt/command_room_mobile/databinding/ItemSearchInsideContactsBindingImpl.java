/*
 * Binds one searched inside-contacts row to an ItemSelectedInsideViewModel: obsDepartOrCompandName
 * fills the department text, obsColor sets the root card's background color, the obsItem entity
 * fills name and position, and itemClick becomes the card's click command. Each observable owns
 * one listener slot and one dirty bit: 0x1 for department, 0x2 for color and 0x4 for the entity.
 * 0x8 marks a new view model and 0x10 a full invalidation. Setters and callbacks only add bits and
 * request a rebind; executeBindings takes and clears the bits and refreshes each group whose mask
 * they hit.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.command_room_mobile.BR;

public class ItemSearchInsideContactsBindingImpl extends ItemSearchInsideContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are located by binding tags: 0 is the root card, 1 the name, 2 the
        // department and 3 the position.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.gt.library.widget.mycardview.RCRelativeLayout boundView0;

    public ItemSearchInsideContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchInsideContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per observable field; the slot numbers must match those used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root card is kept here because the superclass does not hold it; executeBindings sets
        // its background and click command.
        this.boundView0 = (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvDepart.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x19, 0x1a, 0x18, 0x1c); assigning it drops both any
                // pending bits and the all-ones initial value.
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
        if (BR.searchInsideViewModel == variableId) {
            setSearchInsideViewModel((com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemSelectedInsideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchInsideViewModel(@Nullable com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemSelectedInsideViewModel SearchInsideViewModel) {
        this.mSearchInsideViewModel = SearchInsideViewModel;
        synchronized(this) {
            // 0x8 is likewise in every mask, so replacing the view model rereads all three
            // observables and itemClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchInsideViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers equal the slots passed to updateRegistration: 0 for department, 1 for
        // color, 2 for the entity.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInsideViewModelObsDepartOrCompandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchInsideViewModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSearchInsideViewModelObsItem((androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchInsideViewModelObsDepartOrCompandName(androidx.databinding.ObservableField<java.lang.String> SearchInsideViewModelObsDepartOrCompandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInsideViewModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> SearchInsideViewModelObsColor, int fieldId) {
        // A color change counts only when it is reported as BR._all; it then sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInsideViewModelObsItem(androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity> SearchInsideViewModelObsItem, int fieldId) {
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
            // Bits that callbacks set during this pass survive for the next one, because the clear
            // happens only here, under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemSelectedInsideViewModel searchInsideViewModel = mSearchInsideViewModel;
        androidx.databinding.ObservableField<java.lang.String> searchInsideViewModelObsDepartOrCompandName = null;
        java.lang.String searchInsideViewModelObsItemFullName = null;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity> searchInsideViewModelObsItem = null;
        androidx.databinding.ObservableField<java.lang.Integer> searchInsideViewModelObsColor = null;
        java.lang.String searchInsideViewModelObsDepartOrCompandNameGet = null;
        int searchInsideViewModelObsColorGet = 0;
        com.gt.command_room_mobile.contacts.entity.SearchInsideItemContactsEntity searchInsideViewModelObsItemGet = null;
        java.lang.String searchInsideViewModelObsItemPositionName = null;
        com.gt.base.binding.command.BindingCommand searchInsideViewModelItemClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1|0x8|0x10: the department field changed, a new view model, or a full
                // invalidation.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (searchInsideViewModel != null) {
                            // read SearchInsideViewModel.obsDepartOrCompandName
                            searchInsideViewModelObsDepartOrCompandName = searchInsideViewModel.obsDepartOrCompandName;
                        }
                        updateRegistration(0, searchInsideViewModelObsDepartOrCompandName);


                        if (searchInsideViewModelObsDepartOrCompandName != null) {
                            // read SearchInsideViewModel.obsDepartOrCompandName.get()
                            searchInsideViewModelObsDepartOrCompandNameGet = searchInsideViewModelObsDepartOrCompandName.get();
                        }
                }
                // 0x1a is 0x2|0x8|0x10. A change to obsColor alone gives dirty 0x2, which hits
                // only this mask, so just the background is rewritten.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (searchInsideViewModel != null) {
                            // read SearchInsideViewModel.obsColor
                            searchInsideViewModelObsColor = searchInsideViewModel.obsColor;
                        }
                        updateRegistration(1, searchInsideViewModelObsColor);


                        // read SearchInsideViewModel.obsColor.get(), null reads as 0
                        searchInsideViewModelObsColorGet = androidx.databinding.ViewDataBinding.safeUnbox(searchInsideViewModelObsColor != null ? searchInsideViewModelObsColor.get() : null);
                }
                // 0x18 holds no observable bit: itemClick is a plain field, read again only when
                // the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {



                                if (searchInsideViewModel != null) {
                                    // read SearchInsideViewModel.itemClick
                                    searchInsideViewModelItemClick = searchInsideViewModel.itemClick;
                                }
                }
                // 0x1c is 0x4|0x8|0x10, covering the entity field.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (searchInsideViewModel != null) {
                            // read SearchInsideViewModel.obsItem
                            searchInsideViewModelObsItem = searchInsideViewModel.obsItem;
                        }
                        updateRegistration(2, searchInsideViewModelObsItem);


                        if (searchInsideViewModelObsItem != null) {
                            // read SearchInsideViewModel.obsItem.get()
                            searchInsideViewModelObsItemGet = searchInsideViewModelObsItem.get();
                        }


                        // A null entity leaves name and position null, and they are still passed
                        // to the text views.
                        if (searchInsideViewModelObsItemGet != null) {
                            // read SearchInsideViewModel.obsItem.get().fullName
                            searchInsideViewModelObsItemFullName = searchInsideViewModelObsItemGet.fullName;
                            // read SearchInsideViewModel.obsItem.get().positionName
                            searchInsideViewModelObsItemPositionName = searchInsideViewModelObsItemGet.positionName;
                        }
                }
        }
        // Each write uses the mask of the group that read its value, so views whose inputs did not
        // change are not written.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives 0 whenever the view model, obsColor or its value is missing.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewBackgroundColor(this.boundView0, searchInsideViewModelObsColorGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The background and the click command both land on the same root card.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView0, searchInsideViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDepart, searchInsideViewModelObsDepartOrCompandNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvName, searchInsideViewModelObsItemFullName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvPosition, searchInsideViewModelObsItemPositionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchInsideViewModel.obsDepartOrCompandName
        flag 1 (0x2L): SearchInsideViewModel.obsColor
        flag 2 (0x4L): SearchInsideViewModel.obsItem
        flag 3 (0x8L): SearchInsideViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
