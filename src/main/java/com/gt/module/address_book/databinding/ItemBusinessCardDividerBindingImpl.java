package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * Binds the initial that heads a group of cards. Any change of the view model's observables rebinds every view.
 */
public class ItemBusinessCardDividerBindingImpl extends ItemBusinessCardDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBusinessCardDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBusinessCardDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (BR.itemCradViewModel == variableId) {
            setItemCradViewModel((com.gt.module.address_book.viewmodel.ItemCardHolderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemCradViewModel(@Nullable com.gt.module.address_book.viewmodel.ItemCardHolderViewModel itemCradViewModel) {
        this.mItemCradViewModel = itemCradViewModel;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.itemCradViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        com.gt.module.address_book.viewmodel.ItemCardHolderViewModel vm = mItemCradViewModel;
        androidx.databinding.ObservableField<java.lang.String> key = vm != null ? vm.obsType_separator : null;
        updateRegistration(0, key);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(mboundView1, key != null ? key.get() : null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
