/*
 * Binds one company row to an ItemAddressCompanyTogetHerViewModel. The logo and a department value
 * both feed companyIcon, the org name feeds companyNameView, and isBoolViewLayout drives
 * mboundView5's visibility. itemCompanyClick handles taps on rlItem and onLongClickChecked handles
 * long presses. Three ObservableFields are watched in slots 0–2, and a change to any of them, a
 * new view model (0x8) or invalidateAll (0x10) sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under a lock, re-reads what they select, and applies
 * each view update under the same mask.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.generated.callback.OnLongClickListener;

/**
 * Implements the callback Listener so that mCallback1, source id 1, routes rlItem's long clicks
 * into _internalCallbackOnLongClick.
 */
public class AddressBookCompanyItemLayoutBindingImpl extends AddressBookCompanyItemLayoutBinding implements com.gt.module.address_book.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow icon and the item view have ids but no bindings, so they take fixed slots 6
        // and 7, after the tagged views 0–5.
        sViewsWithIds.put(R.id.company_right_arrow_icon, 6);
        sViewsWithIds.put(R.id.company_item_view, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;

    public AddressBookCompanyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array needs 8 entries so that index 7, the highest slot, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressBookCompanyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches slots 0–2 in onFieldChange. The casts follow the parent constructor's
        // order: companyIcon [3], companyItemView [7], companyNameView [4], companyRightArrowIcon
        // [6], rlItem [2].
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.companyIcon.setTag(null);
        this.companyNameView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnLongClickListener(this, 1);
        // Runs after mCallback1 and all view fields are assigned, so the first pass finds
        // everything it uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18 and 0x10),
        // so this one bit re-reads and re-applies everything.
        synchronized(this) {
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
        if (BR.itemAddressCompany == variableId) {
            setItemAddressCompany((com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAddressCompany(@Nullable com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel ItemAddressCompany) {
        this.mItemAddressCompany = ItemAddressCompany;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1a, 0x1c and 0x18. A new or null view model
            // re-reads every field, and slots 0–2 are re-registered on the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemAddressCompany);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddressCompanyObsCompany((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
            case 1 :
                return onChangeItemAddressCompanyObservableCompanyDepartment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemAddressCompanyIsBoolViewLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddressCompanyObsCompany(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemAddressCompanyObsCompany, int fieldId) {
        // For example, obsCompany.set(x) sets bit 0x1, and the next pass enters only mask 0x19.
        // The logo and org name are re-read and applied. Mask 0x1a is not hit, so the
        // department-based icon call is skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddressCompanyObservableCompanyDepartment(androidx.databinding.ObservableField<java.lang.Integer> ItemAddressCompanyObservableCompanyDepartment, int fieldId) {
        // Bit 0x2 selects mask 0x1a, which re-applies companyIcon from the department integer.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddressCompanyIsBoolViewLayout(androidx.databinding.ObservableField<java.lang.Boolean> ItemAddressCompanyIsBoolViewLayout, int fieldId) {
        // Bit 0x4 selects mask 0x1c, which re-applies mboundView5's visibility.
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
            // The bits are copied and zeroed in one locked step, so changes that arrive while
            // views are updated set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> itemAddressCompanyObsCompany = null;
        java.lang.String itemAddressCompanyObsCompanyLogo = null;
        java.lang.String itemAddressCompanyObsCompanyOrgName = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemAddressCompanyObservableCompanyDepartment = null;
        int itemAddressCompanyObservableCompanyDepartmentUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemAddressCompanyIsBoolViewLayout = null;
        com.gt.base.binding.command.BindingCommand itemAddressCompanyItemCompanyClick = null;
        // Read once so the whole pass works on a single view model even if the setter runs
        // concurrently.
        com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel itemAddressCompany = mItemAddressCompany;
        java.lang.Integer itemAddressCompanyObservableCompanyDepartmentGet = null;
        boolean itemAddressCompanyIsBoolViewLayoutUnboxed = false;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity itemAddressCompanyObsCompanyGet = null;
        java.lang.Boolean itemAddressCompanyIsBoolViewLayoutGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the obsCompany bit 0x1, the view-model bit 0x8 and the full-invalidate bit
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.obsCompany
                    itemAddressCompanyObsCompany = itemAddressCompany.obsCompany;
                }
                // Registered even when null, so slot 0 tracks whatever obsCompany the current view
                // model has.
                updateRegistration(0, itemAddressCompanyObsCompany);


                if (itemAddressCompanyObsCompany != null) {
                    // read itemAddressCompany.obsCompany.get()
                    itemAddressCompanyObsCompanyGet = itemAddressCompanyObsCompany.get();
                }


                // Logo and org name both stay null when the view model, obsCompany or its value is
                // null.
                if (itemAddressCompanyObsCompanyGet != null) {
                    // read itemAddressCompany.obsCompany.get().logo
                    itemAddressCompanyObsCompanyLogo = itemAddressCompanyObsCompanyGet.getLogo();
                    // read itemAddressCompany.obsCompany.get().orgName
                    itemAddressCompanyObsCompanyOrgName = itemAddressCompanyObsCompanyGet.getOrgName();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.observableCompanyDepartment
                    itemAddressCompanyObservableCompanyDepartment = itemAddressCompany.observableCompanyDepartment;
                }
                updateRegistration(1, itemAddressCompanyObservableCompanyDepartment);


                // A null field or value leaves the Integer null, and safeUnbox yields 0 for
                // setImageUri.
                if (itemAddressCompanyObservableCompanyDepartment != null) {
                    // read itemAddressCompany.observableCompanyDepartment.get()
                    itemAddressCompanyObservableCompanyDepartmentGet = itemAddressCompanyObservableCompanyDepartment.get();
                }


                // read safeUnbox(itemAddressCompany.observableCompanyDepartment.get())
                itemAddressCompanyObservableCompanyDepartmentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemAddressCompanyObservableCompanyDepartmentGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.isBoolViewLayout
                    itemAddressCompanyIsBoolViewLayout = itemAddressCompany.isBoolViewLayout;
                }
                updateRegistration(2, itemAddressCompanyIsBoolViewLayout);


                // A missing Boolean unboxes to false before bindJustVisible.
                if (itemAddressCompanyIsBoolViewLayout != null) {
                    // read itemAddressCompany.isBoolViewLayout.get()
                    itemAddressCompanyIsBoolViewLayoutGet = itemAddressCompanyIsBoolViewLayout.get();
                }


                // read safeUnbox(itemAddressCompany.isBoolViewLayout.get())
                itemAddressCompanyIsBoolViewLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemAddressCompanyIsBoolViewLayoutGet);
            }
            // itemCompanyClick is not observable, so only a new view model (0x8) or a full
            // invalidation (0x10) reads it again.
            if ((dirtyFlags & 0x18L) != 0) {

                if (itemAddressCompany != null) {
                    // read itemAddressCompany.itemCompanyClick
                    itemAddressCompanyItemCompanyClick = itemAddressCompany.itemCompanyClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both this call and the logo call below set companyIcon. On a pass that hits both
            // masks, such as a new view model or a full invalidation, this integer-based call runs
            // first and the logo call second.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.companyIcon, itemAddressCompanyObservableCompanyDepartmentUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.companyIcon, itemAddressCompanyObsCompanyLogo, 0, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.companyNameView, itemAddressCompanyObsCompanyOrgName);
        }
        // Runs only on a full invalidation. These two bindings take no view-model input, so a new
        // view model does not redo them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (com.gt.base.binding.command.BindingCommand) null, true, null, false);
            // mCallback1 looks up mItemAddressCompany at click time, so it never needs
            // re-registering.
            this.rlItem.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Bits 0x4, 0x8 or 0x10 re-apply mboundView5's visibility from the unboxed flag.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, itemAddressCompanyIsBoolViewLayoutUnboxed);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // rlItem's tap command is re-applied after a view-model swap or a full invalidation,
            // even if it is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlItem, itemAddressCompanyItemCompanyClick, false, null, false);
        }
    }
    // callback impls
    private final android.view.View.OnLongClickListener mCallback1;

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // itemAddressCompany.onLongClickChecked(callbackArg_0)
        boolean itemAddressCompanyOnLongClickCheckedAndroidViewViewCallbackArg_0InternalCallbackOnLongClick = false;
        // itemAddressCompany != null
        boolean itemAddressCompanyJavaLangObjectNull = false;
        // itemAddressCompany
        com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel itemAddressCompany = mItemAddressCompany;



        // Uses a single read of the field, so the check and the call see the same object.
        itemAddressCompanyJavaLangObjectNull = (itemAddressCompany) != (null);
        if (itemAddressCompanyJavaLangObjectNull) {




            itemAddressCompanyOnLongClickCheckedAndroidViewViewCallbackArg_0InternalCallbackOnLongClick = itemAddressCompany.onLongClickChecked(callbackArg_0);
        }
        return itemAddressCompanyOnLongClickCheckedAndroidViewViewCallbackArg_0InternalCallbackOnLongClick;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddressCompany.obsCompany
        flag 1 (0x2L): itemAddressCompany.observableCompanyDepartment
        flag 2 (0x4L): itemAddressCompany.isBoolViewLayout
        flag 3 (0x8L): itemAddressCompany
        flag 4 (0x10L): null
    flag mapping end*/
}
