/*
 * Concrete binding for mx_conversation_management: it maps view ids to lookup slots, pulls the
 * views out of the inflated tree once and hands them to the parent constructor. The layout binds
 * no variables or expressions, so the dirty-flag logic tracks a single full-rebind bit.
 * invalidateAll sets that bit, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

public class MxConversationManagementBindingImpl extends MxConversationManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array that mapBindings fills. Slot 0 is the root
        // view, so the ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_titlebar, 1);
        sViewsWithIds.put(R.id.conversation_invite_done, 2);
        sViewsWithIds.put(R.id.conversatin_invite_check, 3);
        sViewsWithIds.put(R.id.mx_label_group_invite_tip, 4);
        sViewsWithIds.put(R.id.conversation_show, 5);
        sViewsWithIds.put(R.id.admins_number, 6);
        sViewsWithIds.put(R.id.mx_gridview, 7);
        sViewsWithIds.put(R.id.conversation_add_admin, 8);
        sViewsWithIds.put(R.id.addAdmins, 9);
        sViewsWithIds.put(R.id.mx_label_management_change_name, 10);
        sViewsWithIds.put(R.id.conversatin_name_modify, 11);
        sViewsWithIds.put(R.id.conversation_admin_right_transfer, 12);
        sViewsWithIds.put(R.id.conversation_admin_dissolve_group, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MxConversationManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root plus the thirteen id-mapped views, so the count must stay
        // above the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MxConversationManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields, since this layout registers none. Each
        // cast must match the view type at its slot; for example, slot 9 is the addAdmins
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSwitch) bindings[3]
            , (com.welbefen.kit.ui.widget.skin.MXThemeSwitch) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welbefen.kit.internal.common.view.ConversationSettingGridView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setRootTag stores this binding on the root view, so later lookups on that view return
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, and hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the 0x1 that invalidateAll sets
            // before its rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty bit, after
            // which hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
