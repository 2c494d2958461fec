/*
 * Binds a company item's short name and click action from an ItemDynamicCompanyViewModel into a
 * ConstraintLayout row with one TextView. setItemCompanyName, or a change in the view model's
 * obsCompanyPlate ObservableField, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the parts they cover. Bit 0x1 is an
 * obsCompanyPlate change, 0x2 a new view model and 0x4 a full invalidation; the text follows any
 * bit, the root's click command only 0x2 or 0x4.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.dynamic_company.BR;

public class ItemCompanyRightNameBindingImpl extends ItemCompanyRightNameBinding {

    /**
     * Both are null: there are no included layouts and no id-only views, so both views come from
     * tagged slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;

    public ItemCompanyRightNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root ConstraintLayout and 1 the TextView, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCompanyRightNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which is later registered on obsCompanyPlate.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The mapping tags were cleared above; root is linked to this binding before invalidateAll
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which passes both masks in executeBindings,
                // so every view is refreshed.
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
        // Only BR.itemCompanyName is handled. The cast rejects other types, and null is stored and
        // later binds a null name.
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
            // 0x2 forces the next pass to reread obsCompanyPlate and itemCompanyPlateClick.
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
        // Only BR._all, the id that ObservableField reports on set, marks 0x1 and returns true;
        // any other id is ignored.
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
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so bits set while the views are
            // being updated remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel itemCompanyName = mItemCompanyName;
        java.lang.String obCompanyPlateGetShortName = null;
        com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean obCompanyPlateGet = null;
        androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean> itemCompanyNameObsCompanyPlate = null;
        com.gt.base.binding.command.BindingCommand itemCompanyNameItemCompanyPlateClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemCompanyName != null) {
                    // read itemCompanyName.obsCompanyPlate
                    itemCompanyNameObsCompanyPlate = itemCompanyName.obsCompanyPlate;
                }
                // Points slot 0's listener at the current obsCompanyPlate so its changes reach
                // onFieldChange; this runs on each pass through the 0x7 block.
                updateRegistration(0, itemCompanyNameObsCompanyPlate);


                if (itemCompanyNameObsCompanyPlate != null) {
                    // read itemCompanyName.obsCompanyPlate.get()
                    obCompanyPlateGet = itemCompanyNameObsCompanyPlate.get();
                }


                // If the view model, field or bean is null, the short name stays null, and null is
                // what onBindData receives.
                if (obCompanyPlateGet != null) {
                    // read itemCompanyName.obsCompanyPlate.get().getShortName()
                    obCompanyPlateGetShortName = obCompanyPlateGet.getShortName();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                if (itemCompanyName != null) {
                    // read itemCompanyName.itemCompanyPlateClick
                    itemCompanyNameItemCompanyPlateClick = itemCompanyName.itemCompanyPlateClick;
                }
            }
        }
        // Example: flags 0x1 from an obsCompanyPlate change fail the 0x6 mask, so the click
        // command stays as bound; flags 0x2 pass both masks.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemCompanyNameItemCompanyPlateClick, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, obCompanyPlateGetShortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCompanyName.obsCompanyPlate
        flag 1 (0x2L): itemCompanyName
        flag 2 (0x4L): null
    flag mapping end*/
}
