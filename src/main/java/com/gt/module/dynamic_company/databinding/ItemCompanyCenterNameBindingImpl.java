/*
 * Binds one ItemDynamicCompanyViewModel to a ConstraintLayout row: the row's click goes to
 * itemCompanyPlateClick and its TextView shows the short name of the CompanyListBean held in
 * obsCompanyPlate. Bit 0x1 marks a change in obsCompanyPlate, 0x2 a newly set view model and 0x4
 * invalidateAll. executeBindings snapshots and clears the bits and runs only the steps whose mask
 * matches.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.dynamic_company.BR;

public class ItemCompanyCenterNameBindingImpl extends ItemCompanyCenterNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; both views come from tags, so mapBindings needs only 2 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCompanyCenterNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCompanyCenterNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable, obsCompanyPlate, is tracked under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6, so the whole row refreshes.
                mDirtyFlags = 0x4L;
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
        if (BR.itemCompanyName == variableId) {
            setItemCompanyName((com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCompanyName(@Nullable com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel ItemCompanyName) {
        this.mItemCompanyName = ItemCompanyName;
        synchronized(this) {
            // A new model sets 0x2, which is also in both masks, so the click command and the text
            // are read again and obsCompanyPlate is re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemCompanyName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCompanyNameObsCompanyPlate((androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCompanyNameObsCompanyPlate(androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean> ItemCompanyNameObsCompanyPlate, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids are ignored and cause no rebind.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean> itemCompanyNameObsCompanyPlate = null;
        com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean itemCompanyNameObsCompanyPlateGet = null;
        com.gt.base.binding.command.BindingCommand itemCompanyNameItemCompanyPlateClick = null;
        com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel itemCompanyName = mItemCompanyName;
        java.lang.String itemCompanyNameObsCompanyPlateGetShortName = null;

        // Example: obsCompanyPlate is set to a new bean, so dirtyFlags is 0x1; 0x1 & 0x7 is
        // nonzero and the text step runs, while 0x1 & 0x6 is zero and the click binding stays as
        // it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemCompanyName != null) {
                    // read itemCompanyName.obsCompanyPlate
                    itemCompanyNameObsCompanyPlate = itemCompanyName.obsCompanyPlate;
                }
                // Registering again under id 0 follows the model to its current field; a null
                // field drops the listener.
                updateRegistration(0, itemCompanyNameObsCompanyPlate);


                if (itemCompanyNameObsCompanyPlate != null) {
                    // read itemCompanyName.obsCompanyPlate.get()
                    itemCompanyNameObsCompanyPlateGet = itemCompanyNameObsCompanyPlate.get();
                }


                // A null model, field or bean leaves the short name null, and that null is what
                // onBindData receives.
                if (itemCompanyNameObsCompanyPlateGet != null) {
                    // read itemCompanyName.obsCompanyPlate.get().getShortName()
                    itemCompanyNameObsCompanyPlateGetShortName = itemCompanyNameObsCompanyPlateGet.getShortName();
                }
        }
        // itemCompanyPlateClick is not observed, so it is refreshed only when the model is set or
        // on invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemCompanyName != null) {
                    // read itemCompanyName.itemCompanyPlateClick
                    itemCompanyNameItemCompanyPlateClick = itemCompanyName.itemCompanyPlateClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemCompanyNameItemCompanyPlateClick, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, itemCompanyNameObsCompanyPlateGetShortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
