/*
 * Declares the binding for the invite list's week-title row: it holds the week TextView and the
 * ItemInviteViewModel variable, and its static inflate and bind methods cast the binding the data
 * binding library builds for item_invite_title_recyclerview to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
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
import com.gt.module_cloud_video.viewmodel.ItemInviteViewModel;

public abstract class ItemInviteTitleRecyclerviewBinding extends ViewDataBinding {
 // views
    public final android.widget.TextView tvInviteWeek;
 // variable values
    @Nullable
    @Bindable
    protected ItemInviteViewModel mItemModel;
 // variable getters
    @Nullable
    public ItemInviteViewModel getItemModel()  {
        return mItemModel;
    }
    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks; the TextView arrives already located in the inflated layout.
     */
    protected ItemInviteTitleRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvInviteWeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInviteWeek = tvInviteWeek;
    }

    @Deprecated
    public static ItemInviteTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemInviteTitleRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_title_recyclerview, root, attachToRoot, component);
    }
    public static ItemInviteTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInviteTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInviteTitleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemInviteTitleRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_title_recyclerview, null, false, component);
    }

    @Deprecated
    public static ItemInviteTitleRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_invite_title_recyclerview instead of
        // inflating a new one.
        return (ItemInviteTitleRecyclerviewBinding)bind(component, view, R.layout.item_invite_title_recyclerview);
    }

    public static ItemInviteTitleRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete binding stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setItemModel(@Nullable ItemInviteViewModel vm);
}
