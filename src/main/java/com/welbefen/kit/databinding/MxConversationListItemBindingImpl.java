/*
 * Builds the conversation list row binding. mapBindings fills a twenty-slot array from
 * sViewsWithIds, with slot 0 for the outer RelativeLayout and slots 1 to 19 for the mapped ids.
 * Each slot is cast into the parent's nineteen fields, and the outer root is kept privately in
 * mboundView0. The row declares no variables or observable fields, so binding work is limited to
 * the synchronized dirty flag. invalidateAll sets that flag and executeBindings clears it.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

public class MxConversationListItemBindingImpl extends MxConversationListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; slot 0 is not listed because mapBindings gives it to the root. For example,
     * rl_root maps to 1, so rlRoot is an inner RelativeLayout and not the row root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.shadow_layout, 3);
        sViewsWithIds.put(R.id.conversation_avatar, 4);
        sViewsWithIds.put(R.id.fl_conversation_secret, 5);
        sViewsWithIds.put(R.id.conversation_avatar_origin, 6);
        sViewsWithIds.put(R.id.conversation_avatar_cover, 7);
        sViewsWithIds.put(R.id.sms_num, 8);
        sViewsWithIds.put(R.id.sms_unread_image, 9);
        sViewsWithIds.put(R.id.unread_num, 10);
        sViewsWithIds.put(R.id.conversation_name, 11);
        sViewsWithIds.put(R.id.tv_important, 12);
        sViewsWithIds.put(R.id.conversation_from_unread_count, 13);
        sViewsWithIds.put(R.id.conversation_from_name, 14);
        sViewsWithIds.put(R.id.conversation_message_fail_icon, 15);
        sViewsWithIds.put(R.id.conversation_lastmsg, 16);
        sViewsWithIds.put(R.id.lastmsg_time, 17);
        sViewsWithIds.put(R.id.image_mute, 18);
        sViewsWithIds.put(R.id.view_line, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MxConversationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MxConversationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in field-name order, not slot order; avatar comes first from slot
        // 2, and viewLine comes last from slot 19.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.welbefen.kit.ui.widget.MXScaleImageView) bindings[7]
            , (com.welbefen.kit.ui.widget.MXScaleImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (com.welbefen.kit.ui.widget.MXScaleImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[19]
            );
        // The outer RelativeLayout from slot 0 has no parent field, so it is held here to clear
        // its tag before setRootTag links this binding to the row.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new row binding as pending, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial all-ones value the field
        // starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The row layout has no variables, so the argument is ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Has no view updates to apply and only clears the pending flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
