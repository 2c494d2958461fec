/*
 * Binds the department fragment layout, whose only mapped view is its root RelativeLayout, to a
 * MyDepartMentViewModel. The constructor maps the view, clears its tag and marks a full rebind as
 * pending. The model can be stored through setVariable or its setter. executeBindings writes
 * nothing to any view and only clears the dirty flags, so the model never changes the layout.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.viewmodel.MyDepartMentViewModel;

public class FragmentMyDepartmentBindingImpl extends FragmentMyDepartmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bitmask. It starts as all ones, and invalidateAll in the constructor narrows
     * it to 0x2, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public FragmentMyDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 1 covers just the root at slot 0, with no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMyDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the departMentViewModel id is accepted; any other id returns false so the caller
        // knows this binding has no such variable.
        if (BR.departMentViewModel == variableId) {
            setDepartMentViewModel((MyDepartMentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartMentViewModel(@Nullable MyDepartMentViewModel DepartMentViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mDepartMentViewModel = DepartMentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
