/*
 * Binds a header layout to an int type and an AppViewModel, and puts a click command on the
 * right-action layout. Both setters set a dirty bit and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the type and the view model's menuItemCommand,
 * and hands both to ViewAdapter.onClickCommand. The constructor calls invalidateAll, so the click
 * command is applied on the first pass even if neither variable is ever set.
 */
package com.gt.module_appcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_appcenter.BR;
import com.gt.module_appcenter.R;

public class MxLayoutAppViewHeaderBindingImpl extends MxLayoutAppViewHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title and right-action views are found by id, filling slots 2 and 3; slots 0
        // and 1 are the root and the action layout.
        sViewsWithIds.put(R.id.mx_header_title, 2);
        sViewsWithIds.put(R.id.mx_header_right_action, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public MxLayoutAppViewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MxLayoutAppViewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mxHeaderRightActionLayout.setTag(null);
        setRootTag(root);
        // The first pass must run before any variable is set, so the action layout gets its click
        // adapter with a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because executeBindings treats any
                // bit inside 0x7 as a full rebind.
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
        if (BR.type == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException and any
            // other type throws ClassCastException.
            setType((int) variable);
        }
        else if (BR.appViewModel == variableId) {
            setAppViewModel((com.gt.module_appcenter.viewmodel.AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setAppViewModel(@Nullable com.gt.module_appcenter.viewmodel.AppViewModel appViewModel) {
        this.mAppViewModel = appViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during this pass sets
            // new bits and causes another pass.
            mDirtyFlags = 0;
        }
        int type = mType;
        com.gt.module_appcenter.viewmodel.AppViewModel appViewModel = mAppViewModel;

        java.lang.Integer typeJavaLangObjectNull = null;
        com.gt.base.binding.command.BindingCommand menuItemCommandAppViewModel = null;

        // For example, setType alone gives 0x1 & 0x7 = 1, which is nonzero, so both the type and
        // the command are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read type
                    typeJavaLangObjectNull = (type);
                if (appViewModel != null) {
                    // read appViewModel.menuItemCommand
                    menuItemCommandAppViewModel = appViewModel.menuItemCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the command stays null, but the type is still passed as the click
            // parameter.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mxHeaderRightActionLayout, menuItemCommandAppViewModel, false, typeJavaLangObjectNull, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): appViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
