package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.R;

/**
 * Holds the views of activity_message_forward_detail_layout: the title bar and the message list.
 */
public abstract class ActivityMessageForwardDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppTitleBar appTitlebar;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityMessageForwardDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTitleBar appTitlebar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMessageForwardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityMessageForwardDetailLayoutBinding) inflateInternal(inflater, R.layout.activity_message_forward_detail_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageForwardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityMessageForwardDetailLayoutBinding) inflateInternal(inflater, R.layout.activity_message_forward_detail_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageForwardDetailLayoutBinding bind(@NonNull View view) {
        return (ActivityMessageForwardDetailLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_forward_detail_layout);
    }
}
