/*
 * Shows one ItemCrumbCompanyNewsViewModel in a company row: the organization name and logo, an
 * image from the integer in observableCompanyDepartment, and a check image whose picture and
 * visibility follow the model. It also wires click commands and a long-click handler. Changes
 * arrive through setItemCompany or through the four ObservableFields the binding listens to. Each
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose bits are set. mboundView3 receives
 * both the logo and the department integer.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;

public class CompanyDeptItemLayoutBindingImpl extends CompanyDeptItemLayoutBinding implements com.gt.module.address_crumbs.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 5, 6 and 7 of the bindings
     * array, so mapBindings can find them. Slots 0 to 4 come from views tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_company_icon, 5);
        sViewsWithIds.put(R.id.company_right_arrow_icon, 6);
        sViewsWithIds.put(R.id.company_item_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    public CompanyDeptItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots because the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompanyDeptItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (local ids 0 to 3) that executeBindings
        // registers on. The array entries are cast in the order the superclass constructor expects
        // them.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The tags were needed only to locate the bound views during mapping, so they are cleared
        // afterwards.
        this.companyNameView.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlItem.setTag(null);
        // Stores this binding on root, so a later bind on the same view can return it instead of
        // mapping the view again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.gt.module.address_crumbs.generated.callback.OnLongClickListener(this, 1);
        // Queues the first full pass. mDirtyFlags still holds its all-ones start value until this
        // call overwrites it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full refresh, because every mask tested in
                // executeBindings (0x31, 0x32, 0x30, 0x34, 0x38, 0x20) contains that bit. 0x20 is
                // also the only bit that installs the long-click listener.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.itemCompany is accepted. Any other id returns false and leaves the binding
        // untouched, so a caller can tell that this layout lacks that variable.
        boolean variableSet = true;
        if (BR.itemCompany == variableId) {
            setItemCompany((com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCompany(@Nullable com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel ItemCompany) {
        // Listeners on the new model's fields are not attached here. executeBindings attaches them
        // through updateRegistration when the rebind runs.
        this.mItemCompany = ItemCompany;
        synchronized(this) {
            // Bit 0x10 appears in every mask except 0x20. A new model therefore refreshes every
            // model-derived view but does not reinstall the long-click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemCompany);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is observableCompanyDepartment,
        // 1 checkButtonStatus, 2 obsCompany and 3 isVisibleCheckButton. A true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCompanyObservableCompanyDepartment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemCompanyCheckButtonStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemCompanyObsCompany((androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity>) object, fieldId);
            case 3 :
                return onChangeItemCompanyIsVisibleCheckButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCompanyObservableCompanyDepartment(androidx.databinding.ObservableField<java.lang.Integer> ItemCompanyObservableCompanyDepartment, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) sets the bit. Any
        // other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCompanyCheckButtonStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemCompanyCheckButtonStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCompanyObsCompany(androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> ItemCompanyObsCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCompanyIsVisibleCheckButton(androidx.databinding.ObservableField<java.lang.Boolean> ItemCompanyIsVisibleCheckButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringItemCompanyObservableCompanyDepartment = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemCompanyObservableCompanyDepartment = null;
        java.lang.String itemCompanyObsCompanyLogo = null;
        boolean itemCompanyIsVisibleCheckButtonGet = false;
        com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity itemCompanyObsCompanyGet = null;
        com.gt.base.binding.command.BindingCommand itemCompanyOnClickCheckPeople = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemCompanyCheckButtonStatus = null;
        int javaLangStringItemCompanyCheckButtonStatus = 0;
        androidx.databinding.ObservableField<com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity> itemCompanyObsCompany = null;
        com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel itemCompany = mItemCompany;
        java.lang.String itemCompanyObsCompanyGetOrgName = null;
        com.gt.base.binding.command.BindingCommand itemCompanyItemCompanyClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemCompanyIsVisibleCheckButton = null;

        // 0x3f is the union of all six bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the department bit 0x1, the model bit 0x10 and the full-refresh bit
            // 0x20. For example, if only the department field changes, the flags are 0x1: this
            // block and the final setImageUri on mboundView3 run, and every other block is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemCompany != null) {
                        // read itemCompany.observableCompanyDepartment
                        itemCompanyObservableCompanyDepartment = itemCompany.observableCompanyDepartment;
                    }
                    // Moves the listener in slot 0 from the previously registered field to this
                    // one. When the model is null this is null, which only drops the old listener.
                    updateRegistration(0, itemCompanyObservableCompanyDepartment);


                    if (itemCompanyObservableCompanyDepartment != null) {
                        // read itemCompany.observableCompanyDepartment.get()
                        javaLangStringItemCompanyObservableCompanyDepartment = androidx.databinding.ViewDataBinding.safeUnbox(itemCompanyObservableCompanyDepartment.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemCompany != null) {
                        // read itemCompany.checkButtonStatus
                        itemCompanyCheckButtonStatus = itemCompany.checkButtonStatus;
                    }
                    updateRegistration(1, itemCompanyCheckButtonStatus);


                    if (itemCompanyCheckButtonStatus != null) {
                        // read itemCompany.checkButtonStatus.get()
                        javaLangStringItemCompanyCheckButtonStatus = androidx.databinding.ViewDataBinding.safeUnbox(itemCompanyCheckButtonStatus.get());
                    }
            }
            // The two commands are plain fields with no observable, so only a model swap (0x10) or
            // a full refresh (0x20) rereads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (itemCompany != null) {
                        // read itemCompany.onClickCheckPeople
                        itemCompanyOnClickCheckPeople = itemCompany.onClickCheckPeople;
                        // read itemCompany.itemCompanyClick
                        itemCompanyItemCompanyClick = itemCompany.itemCompanyClick;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemCompany != null) {
                        // read itemCompany.obsCompany
                        itemCompanyObsCompany = itemCompany.obsCompany;
                    }
                    updateRegistration(2, itemCompanyObsCompany);


                    // If obsCompany holds null, the logo and name stay null and the adapters
                    // receive null.
                    if (itemCompanyObsCompany != null) {
                        // read itemCompany.obsCompany.get()
                        itemCompanyObsCompanyGet = itemCompanyObsCompany.get();
                    }


                    if (itemCompanyObsCompanyGet != null) {
                        // read itemCompany.obsCompany.get().logo
                        itemCompanyObsCompanyLogo = itemCompanyObsCompanyGet.getLogo();
                        // read itemCompany.obsCompany.get().orgName
                        itemCompanyObsCompanyGetOrgName = itemCompanyObsCompanyGet.getOrgName();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemCompany != null) {
                        // read itemCompany.isVisibleCheckButton
                        itemCompanyIsVisibleCheckButton = itemCompany.isVisibleCheckButton;
                    }
                    updateRegistration(3, itemCompanyIsVisibleCheckButton);


                    if (itemCompanyIsVisibleCheckButton != null) {
                        // read itemCompany.isVisibleCheckButton.get()
                        itemCompanyIsVisibleCheckButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCompanyIsVisibleCheckButton.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.companyNameView, itemCompanyObsCompanyGetOrgName);
            // The same ImageView is written again below under 0x31. On a full pass the department
            // integer is applied after this logo call, so it is applied last.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, itemCompanyObsCompanyLogo, 0, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The check image's picture follows checkButtonStatus under 0x32, while its visibility
            // follows isVisibleCheckButton separately under 0x38.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCheck, javaLangStringItemCompanyCheckButtonStatus);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivCheck, itemCompanyIsVisibleCheckButtonGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The root container runs onClickCheckPeople while rlItem runs itemCompanyClick, so a
            // tap on rlItem and a tap elsewhere in the row reach different commands.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemCompanyOnClickCheckPeople, true, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlItem, itemCompanyItemCompanyClick, false, null, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, javaLangStringItemCompanyObservableCompanyDepartment);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full refresh, because the listener object never changes. It
            // reads mItemCompany at click time, so swapping models needs no reinstall.
            this.rlItem.setOnLongClickListener(this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemCompany != null
        boolean itemCompanyJavaLangObjectNull = false;
        // itemCompany
        com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel itemCompany = mItemCompany;



        // mItemCompany is read once into a local, so a concurrent setItemCompany cannot make it
        // null between the check and the call. With no model the method returns false, which
        // leaves the long click unconsumed.
        itemCompanyJavaLangObjectNull = (itemCompany) != (null);
        if (itemCompanyJavaLangObjectNull) {


            return itemCompany.onLongClickChecked(callbackArg_0);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCompany.observableCompanyDepartment
        flag 1 (0x2L): itemCompany.checkButtonStatus
        flag 2 (0x4L): itemCompany.obsCompany
        flag 3 (0x8L): itemCompany.isVisibleCheckButton
        flag 4 (0x10L): itemCompany
        flag 5 (0x20L): null
    flag mapping end*/
}
