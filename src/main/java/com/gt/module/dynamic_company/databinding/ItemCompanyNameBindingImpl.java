package com.gt.module.dynamic_company.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.gt.module.dynamic_company.BR;

/**
 * A company of a plate: its short name; a tap opens it.
 */
public class ItemCompanyNameBindingImpl extends ItemCompanyNameBinding {
    @NonNull
    private final TextView mboundView1;

    public ItemCompanyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCompanyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemCompanyName == variableId) {
            setItemCompanyName((com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemCompanyName(@Nullable com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel itemCompanyName) {
        mItemCompanyName = itemCompanyName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCompanyName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ObservableField<com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean> field = mItemCompanyName == null ? null : mItemCompanyName.obsCompanyPlate;
        updateRegistration(0, field);
        com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean value = field == null ? null : field.get();
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, value == null ? null : value.getShortName());
        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(getRoot(), mItemCompanyName == null ? null : mItemCompanyName.itemCompanyPlateClick, false, null, false);
    }
}
