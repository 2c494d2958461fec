/*
 * Concrete binding for the work-container layout, holding one located view, the ViewPager, and no
 * observed fields. Setting the view model only stores it, and executeBindings merely clears the
 * dirty flags, so a binding pass leaves the ViewPager unchanged.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkContainerViewModel;

public class WorkbenchWorkContainerFragmentBindingImpl extends WorkbenchWorkContainerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WorkbenchWorkContainerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of one view; the include and id tables are
        // null because the layout has neither.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WorkbenchWorkContainerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[0]
            );
        // Clears the tag that marked the view for mapBindings once it has been found.
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit invalidateAll sets; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((WorkbenchWorkContainerViewModel) variable);
        }
        else {
            // Any id other than BR.viewmodel leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable WorkbenchWorkContainerViewModel Viewmodel) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
