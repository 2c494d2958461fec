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
 * Holds the views of conbine_forward_list_item_type_gt_message_normal.
 */
public abstract class ConbineForwardListItemTypeGtMessageNormalBinding extends ViewDataBinding {

    protected ConbineForwardListItemTypeGtMessageNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ConbineForwardListItemTypeGtMessageNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ConbineForwardListItemTypeGtMessageNormalBinding) inflateInternal(inflater, R.layout.conbine_forward_list_item_type_gt_message_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConbineForwardListItemTypeGtMessageNormalBinding bind(@NonNull View view) {
        return (ConbineForwardListItemTypeGtMessageNormalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conbine_forward_list_item_type_gt_message_normal);
    }
}
