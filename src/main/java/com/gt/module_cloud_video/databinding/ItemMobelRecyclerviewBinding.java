/*
 * Declares the row binding for the item_mobel_recyclerview layout. It holds the bound
 * ItemMobelViewModel, leaves setItemModel to a subclass, and offers static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_mobel_recyclerview. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemMobelViewModel;

public abstract class ItemMobelRecyclerviewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemMobelViewModel mItemModel;

    protected ItemMobelRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * The implementation must store the model, mark it dirty and request a rebind.
     */
    public abstract void setItemModel(@Nullable ItemMobelViewModel ItemModel);

    @Nullable
    public ItemMobelViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ItemMobelRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMobelRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is inflated without layout params
        // from a parent.
        return ViewDataBinding.<ItemMobelRecyclerviewBinding>inflateInternal(inflater, R.layout.item_mobel_recyclerview, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMobelRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMobelRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMobelRecyclerviewBinding>inflateInternal(inflater, R.layout.item_mobel_recyclerview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMobelRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMobelRecyclerviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an item_mobel_recyclerview layout for this cast
        // to hold.
        return (ItemMobelRecyclerviewBinding)bind(bindingComponent, view, R.layout.item_mobel_recyclerview);
    }
}
