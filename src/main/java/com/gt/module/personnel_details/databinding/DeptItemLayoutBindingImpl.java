/*
 * Binds one department row, showing the obsDept string of an ItemDeptNameViewModel in the text
 * view. Setting the model, or a change in its obsDept observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads the string and hands it, with the text view, to
 * CommonBindAdapter.onBindData.
 */
package com.gt.module.personnel_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personnel_details.BR;

public class DeptItemLayoutBindingImpl extends DeptItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; the two slots are the root LinearLayout and the text view,
        // as the private constructor casts them.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeptItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root layout and 1 holds the TextView passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeptItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for obsDept.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit, and it falls inside the 0x7 mask that
                // executeBindings checks.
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
        // Any other id returns false without changing the binding.
        if (BR.deptNamemodel == variableId) {
            setDeptNamemodel((com.gt.module.personnel_details.viewmodel.ItemDeptNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeptNamemodel(@Nullable com.gt.module.personnel_details.viewmodel.ItemDeptNameViewModel deptNamemodel) {
        this.mDeptNamemodel = deptNamemodel;
        synchronized(this) {
            // Bit 1 marks a new model, so the next pass reads obsDept from it again and moves the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deptNamemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeptNamemodelObsDept((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeptNamemodelObsDept(androidx.databinding.ObservableField<java.lang.String> DeptNamemodelObsDept, int fieldId) {
        // Only whole-object notifications set bit 0; any other property id returns false and
        // causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module.personnel_details.viewmodel.ItemDeptNameViewModel deptNamemodel = mDeptNamemodel;
        java.lang.String deptNamemodelObsDeptGet = null;
        androidx.databinding.ObservableField<java.lang.String> deptNamemodelObsDept = null;

        // 0x7 covers all three bits, so every change reads the string again; for example, after a
        // model swap the flags are 0x2, and 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (deptNamemodel != null) {
                    // read deptNamemodel.obsDept
                    deptNamemodelObsDept = deptNamemodel.obsDept;
                }
                // Listener slot 0 follows the current model's obsDept; a null model leaves the
                // field null, and that drops the previous registration.
                updateRegistration(0, deptNamemodelObsDept);

                if (deptNamemodelObsDept != null) {
                        // read deptNamemodel.obsDept.get()
                        deptNamemodelObsDeptGet = deptNamemodelObsDept.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a null field, the adapter receives a null string.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.text, deptNamemodelObsDeptGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deptNamemodel.obsDept
        flag 1 (0x2L): deptNamemodel
        flag 2 (0x4L): null
    flag mapping end*/
}
