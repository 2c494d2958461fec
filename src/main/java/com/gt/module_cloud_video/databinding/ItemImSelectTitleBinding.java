/*
 * Declares the binding for the item_im_select_title layout: it exposes the title TextView and
 * holds the ItemIMSelectViewModel, while a subclass supplies setItemModel and the view updates.
 * Every static inflate and bind method resolves through ViewDataBinding with this layout id, using
 * the default component when none is given.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;

public abstract class ItemImSelectTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelectTitle;
    /**
     * Written only through the subclass's setItemModel; getItemModel returns it as is, possibly
     * null.
     */
    @Bindable
    protected com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel mItemModel;
    protected ItemImSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSelectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectTitle = tvSelectTitle;
    }
    public abstract void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel ItemModel);
    @Nullable
    public com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel getItemModel() {
        return mItemModel;
    }
    @NonNull
    public static ItemImSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; the return value is still this
        // binding.
        return ViewDataBinding.<ItemImSelectTitleBinding>inflateInternal(inflater, R.layout.item_im_select_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ItemImSelectTitleBinding>inflateInternal(inflater, R.layout.item_im_select_title, null, false, component);
    }
    public static ItemImSelectTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from item_im_select_title.
        return (ItemImSelectTitleBinding)bind(component, view, R.layout.item_im_select_title);
    }
}
