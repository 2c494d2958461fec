package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * Binds one row of my business card. Any change of the view model's observables rebinds every view.
 */
public class ItemCradLayoutBindingImpl extends ItemCradLayoutBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCradLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCradLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module.address_book.viewmodel.ItemCradViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemCradViewModel itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.itemModel);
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
        com.gt.module.address_book.viewmodel.ItemCradViewModel vm = mItemModel;
        androidx.databinding.ObservableField<java.lang.String> key = vm != null ? vm.obsEmail : null;
        updateRegistration(0, key);
        androidx.databinding.ObservableField<java.lang.String> value = vm != null ? vm.obsType_value : null;
        updateRegistration(1, value);
        androidx.databinding.ObservableField<java.lang.Integer> color = vm != null ? vm.obsColor : null;
        updateRegistration(2, color);
        androidx.databinding.ObservableField<java.lang.Integer> lines = vm != null ? vm.setMaxLines : null;
        updateRegistration(3, lines);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(mboundView1, key != null ? key.get() : null);
        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(mboundView2, value != null ? value.get() : null);
        if (color != null && color.get() != null) {
            mboundView1.setTextColor(androidx.core.content.ContextCompat.getColor(mboundView1.getContext(), color.get()));
        }
        if (lines != null && lines.get() != null) {
            mboundView2.setMaxLines(lines.get());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
