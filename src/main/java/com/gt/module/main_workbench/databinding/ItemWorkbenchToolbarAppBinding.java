/*
 * Declares the binding type for the toolbar app item layout. It holds the ivIcon view and the
 * bindable item view model, and its inflate and bind helpers create or attach a binding for
 * R.layout.item_workbench_toolbar_app.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchToolBarAppViewModel;

public abstract class ItemWorkbenchToolbarAppBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    /**
     * Written through setItemViewModel in a subclass and read through getItemViewModel; it stays
     * null until a model is set.
     */
    @Bindable
    protected ItemWorkbenchToolBarAppViewModel mItemViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and ivIcon is kept as the one
     * exposed view.
     */
    protected ItemWorkbenchToolbarAppBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setItemViewModel(@Nullable
        ItemWorkbenchToolBarAppViewModel itemViewModel);

    @Nullable
    public ItemWorkbenchToolBarAppViewModel getItemViewModel() {
        return mItemViewModel;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
     * deprecated variants that take a component.
     */
    @NonNull
    public static ItemWorkbenchToolbarAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkbenchToolbarAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkbenchToolbarAppBinding>inflateInternal(inflater, R.layout.item_workbench_toolbar_app, parent, attachToParent, component);
    }

    @NonNull
    public static ItemWorkbenchToolbarAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkbenchToolbarAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemWorkbenchToolbarAppBinding>inflateInternal(inflater, R.layout.item_workbench_toolbar_app, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemWorkbenchToolbarAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkbenchToolbarAppBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemWorkbenchToolbarAppBinding)bind(component, view, R.layout.item_workbench_toolbar_app);
    }
}
