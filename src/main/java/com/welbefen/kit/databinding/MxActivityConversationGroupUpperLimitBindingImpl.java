/*
 * Connects the group upper-limit screen's views to its parent class's fields. It builds a
 * nine-slot array from sViewsWithIds, casts each slot to its field type and keeps the root
 * RelativeLayout in a private field. The root stays private because the parent class declares no
 * field for it. The layout has no variables. Because of that, the only shared state is the dirty
 * flag, guarded by synchronized(this): the constructor's invalidateAll sets it and requests a
 * rebind, and executeBindings resets it to zero.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

public class MxActivityConversationGroupUpperLimitBindingImpl extends MxActivityConversationGroupUpperLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the bindings slot its view fills, and slot 0 is the root; for example,
     * et_group_upper_edittext maps to 5, and bindings[5] becomes etGroupUpperEdittext.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_group_upper_layout, 1);
        sViewsWithIds.put(R.id.app_titlebar, 2);
        sViewsWithIds.put(R.id.mx_label_group_invite_tip, 3);
        sViewsWithIds.put(R.id.conversation_show, 4);
        sViewsWithIds.put(R.id.et_group_upper_edittext, 5);
        sViewsWithIds.put(R.id.rl_group_upper_tip_text_layout, 6);
        sViewsWithIds.put(R.id.tv_tip_text, 7);
        sViewsWithIds.put(R.id.conversation_admin_dissolve_group, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MxActivityConversationGroupUpperLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MxActivityConversationGroupUpperLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's field-name order; for example, app_titlebar sits in
        // slot 2 but is the first argument.
        super(bindingComponent, root, 0
            , (com.gt.library.widget.view.AppTitleBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept in mboundView0, so its tag can be cleared before setRootTag links this
        // binding to the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag write has finished.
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
        // No variables exist in this layout, so the value is dropped and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero is the whole rebind, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
