/*
 * Declares the views and model variable for the item_select_title layout, a title text bound to an
 * ItemSelectViewModel, and provides static factories that inflate the layout or bind an already
 * inflated view. Subclasses implement setItemModel, which stores the model in mItemModel and
 * schedules a rebind. getItemModel returns that stored value, which may be null.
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

public abstract class ItemSelectTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSelectTitle;
    /**
     * Holds the model only through setItemModel; it stays null until a model is given.
     */
    @Bindable
    protected com.gt.module_cloud_video.viewmodel.ItemSelectViewModel mItemModel;

    protected ItemSelectTitleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvSelectTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSelectTitle = tvSelectTitle;
    }
    public abstract void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemSelectViewModel ItemModel);
    @Nullable
    public com.gt.module_cloud_video.viewmodel.ItemSelectViewModel getItemModel() {
        return mItemModel;
    }

    /**
     * Uses the global default binding component; the new view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSelectTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_title, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is not attached and gets no layout parameters from
     * a parent.
     */
    @NonNull
    public static ItemSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSelectTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_title, null, false, component);
    }
    /**
     * The view must be the root of an item_select_title layout; the result is cast to this type.
     */
    @NonNull
    public static ItemSelectTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectTitleBinding)bind(component, view, R.layout.item_select_title);
    }
}
