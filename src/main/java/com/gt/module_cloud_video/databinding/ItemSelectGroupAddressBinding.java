/*
 * Declares the binding type for the item_select_group_address layout. It exposes two image views
 * and holds the bindable ItemSelectViewModel. Its static inflate and bind entry points all resolve
 * to that one layout resource.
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
import com.gt.module_cloud_video.viewmodel.ItemSelectViewModel;

/**
 * Abstract so that a layout-specific subclass decides how setting the model updates the views;
 * callers only use this type.
 */
public abstract class ItemSelectGroupAddressBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRightImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSelectImage;
    // runtime fields
    @Bindable
    protected ItemSelectViewModel mItemModel;
    // getters
    public ItemSelectViewModel getItemModel() {
        // Returns the last model passed to setItemModel, or null before any is set.
        return mItemModel;
    }
    /**
     * Stores the two image views the subclass has already located; the field count tells the base
     * class how many observables can be watched.
     */
    protected ItemSelectGroupAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRightImage, android.widget.ImageView ivSelectImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightImage = ivRightImage;
        this.ivSelectImage = ivSelectImage;
    }
    public abstract void setItemModel(@Nullable ItemSelectViewModel ItemModel);

    @NonNull
    public static ItemSelectGroupAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectGroupAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSelectGroupAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_group_address, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectGroupAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectGroupAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is left unattached and the caller must add it to a
        // view tree.
        return (ItemSelectGroupAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_group_address, null, false, component);
    }

    public static ItemSelectGroupAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectGroupAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which must come from this layout, and casts the result to this
        // type.
        return (ItemSelectGroupAddressBinding)bind(component, view, R.layout.item_select_group_address);
    }
}
