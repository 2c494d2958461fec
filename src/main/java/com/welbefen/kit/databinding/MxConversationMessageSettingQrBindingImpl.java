package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

/**
 * Binding of mx_conversation_message_setting_qr, which has no variables: its views are only looked up by id.
 */
public class MxConversationMessageSettingQrBindingImpl extends MxConversationMessageSettingQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_titlebar, 1);
        sViewsWithIds.put(R.id.ll_qr_share_layout, 2);
        sViewsWithIds.put(R.id.conversation_avatar, 3);
        sViewsWithIds.put(R.id.conversation_name, 4);
        sViewsWithIds.put(R.id.conversation_qr_image, 5);
        sViewsWithIds.put(R.id.conversation_qr_image_mask, 6);
        sViewsWithIds.put(R.id.conversation_qr_mask_text, 7);
        sViewsWithIds.put(R.id.tv_qr_prompt_text, 8);
        sViewsWithIds.put(R.id.rl_button_layout, 9);
        sViewsWithIds.put(R.id.tv_qr_save_picture, 10);
        sViewsWithIds.put(R.id.tv_qr_share, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MxConversationMessageSettingQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MxConversationMessageSettingQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        return false;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
