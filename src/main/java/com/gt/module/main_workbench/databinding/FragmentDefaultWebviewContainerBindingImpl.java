/*
 * Concrete binding for the web view container layout that observes nothing. The view model is
 * stored but drives no view, and executeBindings only clears the dirty flags. The root
 * RelativeLayout is its one mapped view.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;

public class FragmentDefaultWebviewContainerBindingImpl extends FragmentDefaultWebviewContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public FragmentDefaultWebviewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one tagged view, the root RelativeLayout at index 0. super receives 0
        // because no observable fields are ever registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDefaultWebviewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root was located by its tag; clearing the tag leaves it held only by this field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only flag; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Only webViewDefaultViewModel is accepted; other ids return false.
        if (BR.webViewDefaultViewModel == variableId) {
            setWebViewDefaultViewModel((com.gt.module.main_workbench.viewmodel.WorkbenchDefaultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewDefaultViewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchDefaultViewModel webViewDefaultViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows, so setting it
        // leaves the views unchanged.
        this.mWebViewDefaultViewModel = webViewDefaultViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags is all that makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
