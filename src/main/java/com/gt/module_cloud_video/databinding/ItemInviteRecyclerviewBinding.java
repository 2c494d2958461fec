/*
 * Declares the binding for the item_invite_recyclerview layout, holding six view references and an
 * ItemInviteViewModel, while a subclass implements setItemModel and the view updates. Every
 * inflate and bind overload resolves through ViewDataBinding with this layout id, using the
 * default component when none is passed.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;

public abstract class ItemInviteRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llInviteContent;
    @NonNull
    public final TextView tvInviteEnter;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected com.gt.module_cloud_video.viewmodel.ItemInviteViewModel mItemModel;
    /**
     * The views arrive already located in the inflated layout and must come in this order;
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemInviteRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout llInviteContent
        , TextView tvInviteEnter
        , TextView tvNumber
        , TextView tvState
        , TextView tvTime
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInviteContent = llInviteContent;
        this.tvInviteEnter = tvInviteEnter;
        this.tvNumber = tvNumber;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemInviteViewModel ItemModel);
    @Nullable
    public com.gt.module_cloud_video.viewmodel.ItemInviteViewModel getItemModel() {
        return mItemModel;
    }
    @NonNull
    public static ItemInviteRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInviteRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root.
        return ViewDataBinding.<ItemInviteRecyclerviewBinding>inflateInternal(inflater, R.layout.item_invite_recyclerview, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInviteRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInviteRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ItemInviteRecyclerviewBinding>inflateInternal(inflater, R.layout.item_invite_recyclerview, null, false, component);
    }
    public static ItemInviteRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInviteRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from item_invite_recyclerview.
        return (ItemInviteRecyclerviewBinding)bind(component, view, R.layout.item_invite_recyclerview);
    }
}
