/*
 * Declares the binding type for the item_select_head_layout layout. It exposes two image views
 * located by a subclass and holds a bindable ItemSelectHeadLayoutViewModel. Its static inflate and
 * bind entry points all resolve to that layout resource.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;

/**
 * Abstract, so a layout-specific subclass supplies setItemModel and the view updates; callers work
 * through this type.
 */
public abstract class ItemSelectHeadLayoutBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAddress;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivImGroupImg;
    // runtime fields
    @Bindable
    protected com.gt.module_cloud_video.viewmodel.ItemSelectHeadLayoutViewModel mItemModel;
    // getters
    public com.gt.module_cloud_video.viewmodel.ItemSelectHeadLayoutViewModel getItemModel() {
        // Returns the last model given to setItemModel, or null before one is set.
        return mItemModel;
    }
    /**
     * Stores the two image views found by the subclass; the field count sets how many observables
     * the base class can track.
     */
    protected ItemSelectHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAddress, android.widget.ImageView ivImGroupImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddress = ivAddress;
        this.ivImGroupImg = ivImGroupImg;
    }
    public abstract void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemSelectHeadLayoutViewModel ItemModel);

    @NonNull
    public static ItemSelectHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; the component-taking overload is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSelectHeadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_head_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and the caller places it.
        return (ItemSelectHeadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_head_layout, null, false, component);
    }

    public static ItemSelectHeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must come from this layout and casts the result to this
        // type.
        return (ItemSelectHeadLayoutBinding)bind(component, view, R.layout.item_select_head_layout);
    }
}
