/*
 * Connects a layout made of a RelativeLayout root, a GTWebview and an EmptyTipView to the data
 * binding framework, and holds the FileWebViewModel it is given. The constructor finds the three
 * views once, then marks the binding dirty and asks for a rebind. executeBindings later only
 * clears that dirty state, so no view property is written from the model here. The views are
 * reached through the fields of the parent binding.
 */
package com.gt.module_file_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileWebViewModel;

public class FragmentFileWebBindingImpl extends FragmentFileWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the web view goes to slot 1 and the empty
        // tip to slot 2. Slot 0 is left for the root view, which the constructor reads as
        // bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.empty_tip, 2);
    }

    public FragmentFileWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the slot count, which covers indices 0 to 2 as cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFileWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed for changes,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (com.gt.lx5webviewlib.view.GTWebview) bindings[1]
            );
        this.rcArticleRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag that executeBindings clears; hasPendingBindings reports true
                // until that happens.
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
        // Returns false for any id other than fileFragmentWebViewModel, so the caller can tell
        // that this layout does not take that variable.
        boolean variableSet = true;
        if (BR.fileFragmentWebViewModel == variableId) {
            setFileFragmentWebViewModel((FileWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileFragmentWebViewModel(@Nullable FileWebViewModel FileFragmentWebViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested here.
        this.mFileFragmentWebViewModel = FileFragmentWebViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
