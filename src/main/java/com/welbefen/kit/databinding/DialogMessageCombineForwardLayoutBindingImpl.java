/*
 * Concrete binding for the combine-forward dialog layout: it locates the fifteen named views plus
 * the root LinearLayout and hands them to the base class, but it watches no observables and holds
 * no variables. Its lifecycle reduces to one dirty bit, set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

public class DialogMessageCombineForwardLayoutBindingImpl extends DialogMessageCombineForwardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, 1 to 15 for the named views; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tv_send_to, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_receiver_name, 4);
        sViewsWithIds.put(R.id.avatar_expand_arrow, 5);
        sViewsWithIds.put(R.id.divider_line, 6);
        sViewsWithIds.put(R.id.ll_forward_content, 7);
        sViewsWithIds.put(R.id.tv_forward_content, 8);
        sViewsWithIds.put(R.id.forward_arrow, 9);
        sViewsWithIds.put(R.id.et_message_input, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.fl_icon_container, 13);
        sViewsWithIds.put(R.id.smileBtn, 14);
        sViewsWithIds.put(R.id.message_smiley_panel, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMessageCombineForwardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogMessageCombineForwardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.welbefen.kit.internal.common.view.ConversationEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welbefen.kit.emoji.EmojiPanel) bindings[15]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.welbefen.kit.ui.widget.skin.MXThemeTextView) bindings[12]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[2]
            );
        // The root is kept privately; its tag is cleared here and then replaced by setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; it stays set until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value, stores nothing and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, which makes hasPendingBindings return false
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
