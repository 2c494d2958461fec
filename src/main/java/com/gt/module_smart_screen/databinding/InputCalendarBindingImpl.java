/*
 * Concrete binding for input_calendar, whose only mapped view is the LinearLayout root; no view
 * reads the CalendarViewModel. setCalendarViewModel stores the model without marking a flag or
 * requesting a rebind, and executeBindings only clears the flags, so the dirty state tracks
 * nothing but invalidation.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module_smart_screen.BR;

public class InputCalendarBindingImpl extends InputCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InputCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InputCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no source is ever registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means full invalidation, but executeBindings updates no views in
                // either case.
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
        // Returns false for any id other than BR.calendarViewModel.
        if (BR.calendarViewModel == variableId) {
            setCalendarViewModel((com.gt.module_smart_screen.viewmodel.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarViewModel(@Nullable com.gt.module_smart_screen.viewmodel.CalendarViewModel CalendarViewModel) {
        // The model is only stored for getCalendarViewModel: no dirty bit is set and no rebind is
        // requested.
        this.mCalendarViewModel = CalendarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false after each
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarViewModel
    flag mapping end*/
}
