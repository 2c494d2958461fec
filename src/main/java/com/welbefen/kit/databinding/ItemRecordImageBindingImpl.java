/*
 * Binds a layout whose only mapped view is a RelativeLayout root to an ItemRecordImageViewModel.
 * The view model is stored, but executeBindings writes nothing to any view and only clears the
 * dirty flags. Construction maps the root, clears its tag and calls invalidateAll. That call sets
 * a flag and requests a rebind, which the framework later runs through executeBindings.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;

public class ItemRecordImageBindingImpl extends ItemRecordImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemRecordImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans one view with no includes and no id'd views, so bindings[0] is the
        // RelativeLayout root that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRecordImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange never handles any id.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 replaces the initial all-ones value; hasPendingBindings reports true
            // until executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemImageViewModel == variableId) {
            // A variable of any other type throws ClassCastException here, while null is accepted.
            setItemImageViewModel((com.gt.viewmodel.chat.ItemRecordImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemImageViewModel(@Nullable com.gt.viewmodel.chat.ItemRecordImageViewModel ItemImageViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mItemImageViewModel = ItemImageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
