/*
 * Binds one company list row to an ItemCompanySecondViewModel: the name text, logo image,
 * right-hand arrow visibility and whole-row click all come from the view model. Setting the view
 * model, or a change in its obSecondlist ObservableField, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * Bit 0x1 marks an obSecondlist change, 0x2 a new view model and 0x4 a full invalidation; text,
 * logo and arrow refresh on any bit, the click command only on 0x2 or 0x4.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;

public class ItemCompanyRetrievalBindingImpl extends ItemCompanyRetrievalBinding {

    /**
     * Both are null: the layout has no included layouts and no views reached only by id, so every
     * bound view comes from the tagged slots that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCompanyRetrievalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the layout tags: 0 is the root RelativeLayout, 1 the
        // logo ImageView, 2 the name TextView and 3 the right ImageView. The private constructor's
        // casts rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCompanyRetrievalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count; slot 0 is the obSecondlist field registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The mapping tags are cleared once the views are captured. setRootTag then links root to
        // this binding, and invalidateAll schedules the first executeBindings.
        this.companyName.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x4 rather than ORing it, so any pending bits are replaced; 0x4 alone
        // passes both the 0x7 and 0x6 masks, so the next pass rebinds every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true before the first pass, because mDirtyFlags starts with every bit set.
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
        // Only BR.secondViewModel is accepted. A value of another type fails the cast, while null
        // is stored and later binds empty values.
        if (BR.secondViewModel == variableId) {
            setSecondViewModel((com.gt.module.dynamic_company.viewmodel.ItemCompanySecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondViewModel(@Nullable com.gt.module.dynamic_company.viewmodel.ItemCompanySecondViewModel SecondViewModel) {
        this.mSecondViewModel = SecondViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread both obSecondlist and itemCompanyClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondViewModelObSecondlist((androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondViewModelObSecondlist(androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean> SecondViewModelObSecondlist, int fieldId) {
        // Only whole-object notifications mark 0x1 and return true; ObservableField sends these on
        // set. Any other field id causes no rebind.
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
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondViewModelObSecondlistGetFullName = null;
        com.gt.module.dynamic_company.viewmodel.ItemCompanySecondViewModel secondViewModel = mSecondViewModel;
        com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean secondViewModelObSecondlistGet = null;
        androidx.databinding.ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean> secondViewModelObSecondlist = null;
        java.lang.String secondViewModelObSecondlistGetLogo = null;
        com.gt.base.binding.command.BindingCommand secondViewModelItemCompanyClick = null;
        boolean secondViewModelObSecondlistGetHasSubCompany = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (secondViewModel != null) {
                    // read secondViewModel.obSecondlist
                    secondViewModelObSecondlist = secondViewModel.obSecondlist;
                }
                // Points local field 0 at the current obSecondlist so that its later changes reach
                // onFieldChange. This runs on every pass through the 0x7 block, because a new view
                // model may bring a different field.
                updateRegistration(0, secondViewModelObSecondlist);


                if (secondViewModelObSecondlist != null) {
                    // read secondViewModel.obSecondlist.get()
                    secondViewModelObSecondlistGet = secondViewModelObSecondlist.get();
                }


                // If the view model, field or bean is null, the name and logo stay null and the
                // arrow flag stays false, so the row is bound with empty values.
                if (secondViewModelObSecondlistGet != null) {
                    // read secondViewModel.obSecondlist.get().isHasSubCompany()
                    secondViewModelObSecondlistGetHasSubCompany = secondViewModelObSecondlistGet.isHasSubCompany();
                    // read secondViewModel.obSecondlist.get().getFullName()
                    secondViewModelObSecondlistGetFullName = secondViewModelObSecondlistGet.getFullName();
                    // read secondViewModel.obSecondlist.get().getLogo()
                    secondViewModelObSecondlistGetLogo = secondViewModelObSecondlistGet.getLogo();
                }
            // Example: a lone obSecondlist change gives flags 0x1. That passes 0x7 but not 0x6, so
            // itemCompanyClick is not reread.
            if ((dirtyFlags & 0x6L) != 0) {

                if (secondViewModel != null) {
                    // read secondViewModel.itemCompanyClick
                    secondViewModelItemCompanyClick = secondViewModel.itemCompanyClick;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.companyName, secondViewModelObSecondlistGetFullName);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCompanyLogo, secondViewModelObSecondlistGetLogo, R.mipmap.genertec_company_default_icon, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivRight, secondViewModelObSecondlistGetHasSubCompany);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Binds the whole row root to the click command; when no view model is set, the
            // command passed here is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, secondViewModelItemCompanyClick, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondViewModel.obSecondlist
        flag 1 (0x2L): secondViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
