/*
 * Binds one selected-department row to an ItemAlreadySelectDepartViewModel: the view model's click
 * command goes onto the root ConstraintLayout, and the orgName of the entity held in its obsItem
 * goes into the SpannableTextView. Setting the view model, or a whole-value change of obsItem, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, and pushes only the values those bits affect. Bit 0x1 tracks obsItem, 0x2 the view
 * model and 0x4 the full refresh set by invalidateAll; local field slot 0 holds the listener on
 * obsItem.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;

/**
 * Concrete row binding whose one local field slot (0) observes the view model's obsItem field.
 */
public class ItemAlreadySelectDepartBindingImpl extends ItemAlreadySelectDepartBinding {

    /**
     * The layout includes no other layouts, so there is nothing to map for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression a fixed slot in the bindings array:
     * slots 0 and 1 are the tagged root and name view, so rl_photo takes 2 and del takes 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo, 2);
        sViewsWithIds.put(R.id.del, 3);
    }

    public ItemAlreadySelectDepartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots (0–3), placing tagged views by
        // their tag index and the views in sViewsWithIds by their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlreadySelectDepartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, for obsItem. The array indexes must match the slot
        // layout: 0 is the root, 3 is del, 2 is rl_photo and 1 is the name text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.gt.library.widget.text.SpannableTextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.addressbookItem.setTag(null);
        this.tvAddressbookName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: it replaces whatever bits are pending
                // with the single bit 0x4. That bit lies inside both the 0x7 and 0x6 masks, so the
                // next executeBindings pushes every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than itemDepartViewModel, so the caller can tell the variable
     * was not taken; a null value for the right id is still accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemDepartViewModel == variableId) {
            setItemDepartViewModel((com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectDepartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemDepartViewModel(@Nullable com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectDepartViewModel ItemDepartViewModel) {
        this.mItemDepartViewModel = ItemDepartViewModel;
        synchronized(this) {
            // Uses OR so that an obsItem bit already pending is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemDepartViewModel);
        // Only schedules the work; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDepartViewModelObsItem((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDepartViewModelObsItem(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemDepartViewModelObsItem, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) mark obsItem
        // dirty; any other field id is ignored.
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
        // The bits are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDepartViewModelObsItemOrgName = null;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity itemDepartViewModelObsItemGetValue = null;
        com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectDepartViewModel itemDepartViewModel = mItemDepartViewModel;
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> itemDepartViewModelObsItem = null;
        com.gt.base.binding.command.BindingCommand itemDepartViewModelItemCompanyClick = null;

        // 0x7 covers all three bits, and each of them makes the displayed name depend on fresh
        // reads.
        if ((dirtyFlags & 0x7L) != 0) {


            // The click command depends only on the view model, so it is read only for 0x2 or 0x4.
            // For example, dirty 0x1 gives 0x1 & 0x6 = 0, which leaves the command unread and also
            // unbound at the click step below.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemDepartViewModel != null) {
                        // read itemDepartViewModel.itemCompanyClick
                        itemDepartViewModelItemCompanyClick = itemDepartViewModel.itemCompanyClick;
                    }
            }

                // obsItem is read again for any bit, because the name depends on both the view
                // model and the field's current value.
                if (itemDepartViewModel != null) {
                    // read itemDepartViewModel.obsItem
                    itemDepartViewModelObsItem = itemDepartViewModel.obsItem;
                }
                // Moves the slot-0 listener onto the current obsItem field, letting go of the old
                // field when the view model is swapped, or of any field when the view model is
                // null.
                updateRegistration(0, itemDepartViewModelObsItem);


                if (itemDepartViewModelObsItem != null) {
                    // read itemDepartViewModel.obsItem.get()
                    itemDepartViewModelObsItemGetValue = itemDepartViewModelObsItem.get();
                }


                // A null view model, a null field or a null entity each leave the name null, and
                // that null is what gets passed to bindKeyWord.
                if (itemDepartViewModelObsItemGetValue != null) {
                    // read itemDepartViewModel.obsItem.get().orgName
                    itemDepartViewModelObsItemOrgName = itemDepartViewModelObsItemGetValue.getOrgName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same 0x6 mask used to read the command, so a null view model passes a
            // null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressbookItem, itemDepartViewModelItemCompanyClick, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The keyword argument is always null here; only the orgName text changes.
            com.gt.library.widget.text.SpannableTextView.bindKeyWord(this.tvAddressbookName, (java.lang.String) null, itemDepartViewModelObsItemOrgName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDepartViewModel.obsItem
        flag 1 (0x2L): itemDepartViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
