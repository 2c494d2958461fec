/*
 * Declares the view-binding contract for the item_not_met_layout layout. It holds four TextView
 * references and a bindable ItemHistoryViewModel, and provides static factories that inflate or
 * bind that layout. Every factory ends in inflateInternal or bind with the same layout id; the
 * view model setter and the behaviour behind it are left to a subclass.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel;

public abstract class ItemNotMetLayoutBinding extends ViewDataBinding {

    public final TextView tvItemEndTime;
    public final TextView tvItemMatter;
    public final TextView tvItemMeetingPersonnel;
    public final TextView tvItemType;

    /**
     * Written only through the subclass's setHistoryViewModel. It may be null, which the getter
     * returns as is.
     */
    @Bindable
    protected ItemHistoryViewModel mHistoryViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; it is handed
     * straight to ViewDataBinding.
     */
    protected ItemNotMetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvItemEndTime, TextView tvItemMatter, TextView tvItemMeetingPersonnel, TextView tvItemType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemEndTime = tvItemEndTime;
        this.tvItemMatter = tvItemMatter;
        this.tvItemMeetingPersonnel = tvItemMeetingPersonnel;
        this.tvItemType = tvItemType;
    }

    public abstract void setHistoryViewModel(@Nullable ItemHistoryViewModel historyViewModel);

    @Nullable
    public ItemHistoryViewModel getHistoryViewModel() {
        return mHistoryViewModel;
    }

    @NonNull
    public static ItemNotMetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. As with LayoutInflater, root may be
        // null and attachToRoot decides whether the row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotMetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNotMetLayoutBinding>inflateInternal(inflater, R.layout.item_not_met_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNotMetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotMetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is never attached and its layout params are not
        // taken from a container.
        return ViewDataBinding.<ItemNotMetLayoutBinding>inflateInternal(inflater, R.layout.item_not_met_layout, null, false, component);
    }
    public static ItemNotMetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotMetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from item_not_met_layout instead of inflating a
        // new one.
        return (ItemNotMetLayoutBinding)bind(component, view, R.layout.item_not_met_layout);
    }
}
