package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

/**
 * Holds the views of mx_conversation_message_setting_qr.
 */
public abstract class MxConversationMessageSettingQrBinding extends ViewDataBinding {

    protected MxConversationMessageSettingQrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MxConversationMessageSettingQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MxConversationMessageSettingQrBinding) inflateInternal(inflater, R.layout.mx_conversation_message_setting_qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MxConversationMessageSettingQrBinding bind(@NonNull View view) {
        return (MxConversationMessageSettingQrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mx_conversation_message_setting_qr);
    }
}
