/*
 * Declares the data-binding class for the all_file_select_fragment layout. It holds the layout's
 * two image views and one text view plus a DocumentAllFragmentViewModel variable, and leaves the
 * variable's setter to a concrete subclass. The static inflate and bind factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated overloads,
 * which hand the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.gt.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentAllFragmentViewModel;

public abstract class AllFileSelectFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInner;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final TextView tvName;

    /**
     * Stored by the subclass's setViewModelAll and returned unchanged by getViewModelAll, so it
     * stays null until a view model is set.
     */
    @Bindable
    protected DocumentAllFragmentViewModel mViewModelAll;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete subclass
     * registers.
     */
    protected AllFileSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivInner, ImageView ivWechat, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInner = ivInner;
        this.ivWechat = ivWechat;
        this.tvName = tvName;
    }

    public abstract void setViewModelAll(@Nullable DocumentAllFragmentViewModel viewModelAll);

    @Nullable
    public DocumentAllFragmentViewModel getViewModelAll() {
        return mViewModelAll;
    }

    @NonNull
    public static AllFileSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AllFileSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through to the inflater, so with attachToRoot false the
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_file_select_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AllFileSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AllFileSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, null and false are passed, so the inflated view is not attached
        // anywhere.
        return ViewDataBinding.<AllFileSelectFragmentBinding>inflateInternal(inflater, R.layout.all_file_select_fragment, null, false, component);
    }
    public static AllFileSelectFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AllFileSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for an already inflated view using this layout's id, and the
        // cast assumes the view came from that layout.
        return (AllFileSelectFragmentBinding)bind(component, view, R.layout.all_file_select_fragment);
    }
}
