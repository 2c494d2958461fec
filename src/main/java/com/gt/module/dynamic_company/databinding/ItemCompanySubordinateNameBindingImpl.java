/*
 * Binds a subordinate company row to an ItemCompanySubordinateViewModel: the full name goes to
 * companyName, the logo goes to ivCompanyLogo with a default icon, and a click command goes to the
 * root RelativeLayout. setSunbordviemodel, or a change in the view model's obSecondlist
 * ObservableField, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits and updates only what they cover. Bit 0x1 marks an obSecondlist change, 0x2 a
 * new view model and 0x4 a full invalidation; name and logo follow any bit, the click command only
 * 0x2 or 0x4.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;

public class ItemCompanySubordinateNameBindingImpl extends ItemCompanySubordinateNameBinding {

    /**
     * Both are null: there are no included layouts and no id-only views to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCompanySubordinateNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root RelativeLayout, 1 the logo ImageView and 2 the
        // name TextView, which is the order the private constructor's casts assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCompanySubordinateNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field; slot 0 is later registered on obSecondlist.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.companyName.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The mapping tags are cleared above; root is then linked to this binding and the first
        // pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; since 0x4 passes both 0x7 and 0x6, the next
                // pass rebinds all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.sunbordviemodel. The cast fails for another type, while null is stored
        // and binds empty values.
        if (BR.sunbordviemodel == variableId) {
            setSunbordviemodel((com.gt.module.dynamic_company.viewmodel.ItemCompanySubordinateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSunbordviemodel(@Nullable com.gt.module.dynamic_company.viewmodel.ItemCompanySubordinateViewModel Sunbordviemodel) {
        this.mSunbordviemodel = Sunbordviemodel;
        synchronized(this) {
            // 0x2 makes the next pass reread obSecondlist and itemCompanySubordinateClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sunbordviemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSunbordviemodelObSecondlist((androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSunbordviemodelObSecondlist(androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean> SunbordviemodelObSecondlist, int fieldId) {
        // Marks 0x1 only for BR._all, the id ObservableField uses when its value is set; other ids
        // cause no rebind.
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
            // The bits are snapshotted and cleared under the lock, so changes made during the view
            // updates wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module.dynamic_company.viewmodel.ItemCompanySubordinateViewModel sunbordviemodel = mSunbordviemodel;
        java.lang.String sunbordviemodelObSecondlistGetFullName = null;
        com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean sunbordviemodelObSecondlistGet = null;
        com.gt.base.binding.command.BindingCommand sunbordviemodelItemCompanySubordinateClick = null;
        androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean> sunbordviemodelObSecondlist = null;
        java.lang.String sunbordviemodelObSecondlistGetLogo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (sunbordviemodel != null) {
                    // read sunbordviemodel.obSecondlist
                    sunbordviemodelObSecondlist = sunbordviemodel.obSecondlist;
                }
                // Points slot 0's listener at the current obSecondlist so that later set calls
                // reach onFieldChange, even after the view model is replaced.
                updateRegistration(0, sunbordviemodelObSecondlist);


                if (sunbordviemodelObSecondlist != null) {
                    // read sunbordviemodel.obSecondlist.get()
                    sunbordviemodelObSecondlistGet = sunbordviemodelObSecondlist.get();
                }


                // If the view model, field or bean is null, the name and logo stay null and are
                // bound as null, with the default icon passed alongside the logo.
                if (sunbordviemodelObSecondlistGet != null) {
                    // read sunbordviemodel.obSecondlist.get().getFullName()
                    sunbordviemodelObSecondlistGetFullName = sunbordviemodelObSecondlistGet.getFullName();
                    // read sunbordviemodel.obSecondlist.get().getLogo()
                    sunbordviemodelObSecondlistGetLogo = sunbordviemodelObSecondlistGet.getLogo();
                }
        }
        // Example: an obSecondlist change alone gives 0x1, which fails this mask, so the click
        // command is neither reread nor rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                if (sunbordviemodel != null) {
                    // read sunbordviemodel.itemCompanySubordinateClick
                    sunbordviemodelItemCompanySubordinateClick = sunbordviemodel.itemCompanySubordinateClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.companyName, sunbordviemodelObSecondlistGetFullName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCompanyLogo, sunbordviemodelObSecondlistGetLogo, R.mipmap.genertec_company_default_icon, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, sunbordviemodelItemCompanySubordinateClick, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sunbordviemodel.obSecondlist
        flag 1 (0x2L): sunbordviemodel
        flag 2 (0x4L): null
    flag mapping end*/
}
