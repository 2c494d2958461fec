/*
 * Declares the views and the ItemMetViewModel variable of the item_bass_not_met row, plus the
 * static factories that inflate or bind that layout. A subclass must supply setMetViewModel and
 * the logic that pushes view-model values into these views. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, and those hand
 * R.layout.item_bass_not_met to ViewDataBinding.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMetViewModel;

public abstract class ItemBassNotMetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMetLayout;

    @NonNull
    public final TextView tvItemEndTime;

    @NonNull
    public final TextView tvItemMatter;

    @NonNull
    public final TextView tvItemMeetingPersonnel;

    @NonNull
    public final TextView tvItemStartTime;

    @NonNull
    public final TextView tvItemType;

    /**
     * Stored by the subclass's setter; getMetViewModel returns it, or null before any view model
     * is set.
     */
    @Bindable
    protected ItemMetViewModel mMetViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass may register. The views must be
     * passed in exactly this parameter order.
     */
    protected ItemBassNotMetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout llMetLayout, TextView tvItemEndTime, TextView tvItemMatter,
                                    TextView tvItemMeetingPersonnel, TextView tvItemStartTime, TextView tvItemType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMetLayout = llMetLayout;
        this.tvItemEndTime = tvItemEndTime;
        this.tvItemMatter = tvItemMatter;
        this.tvItemMeetingPersonnel = tvItemMeetingPersonnel;
        this.tvItemStartTime = tvItemStartTime;
        this.tvItemType = tvItemType;
    }

    public abstract void setMetViewModel(@Nullable ItemMetViewModel metViewModel);

    @Nullable
    public ItemMetViewModel getMetViewModel() {
        return mMetViewModel;
    }

    @NonNull
    public static ItemBassNotMetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBassNotMetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBassNotMetBinding>inflateInternal(inflater, R.layout.item_bass_not_met, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBassNotMetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBassNotMetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBassNotMetBinding>inflateInternal(inflater, R.layout.item_bass_not_met, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_bass_not_met layout.
     */
    public static ItemBassNotMetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBassNotMetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBassNotMetBinding)bind(component, view, R.layout.item_bass_not_met);
    }
}
