/*
 * Concrete binding for the affiliated-company layout: its only bound view is the root
 * RelativeLayout, and it registers no observable fields. The view-model setter just stores the
 * model. executeBindings only clears the dirty flags, so a model set here changes no view and the
 * update cycle ends after one pass.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_book.BR;

public class FragmentAffiliatedCompanyBindingImpl extends FragmentAffiliatedCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills a single slot, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x2 is the full-invalidate bit; it starts with every bit set and the constructor narrows
     * it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAffiliatedCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAffiliatedCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is ever passed to updateRegistration, so onFieldChange below
        // has no ids to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only the affiliatedCompanyViewModel id and returns false for any other, leaving
        // state unchanged.
        if (BR.affiliatedCompanyViewModel == variableId) {
            setAffiliatedCompanyViewModel((com.gt.module.address_book.viewmodel.AffiliatedCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAffiliatedCompanyViewModel(@Nullable com.gt.module.address_book.viewmodel.AffiliatedCompanyViewModel AffiliatedCompanyViewModel) {
        // The model is stored without setting a dirty bit, notifying or requesting a rebind, so
        // setting it triggers no update pass.
        this.mAffiliatedCompanyViewModel = AffiliatedCompanyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because the layout has no expressions to apply;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
