/*
 * Exposes the views of the item_reminders_recyclerview_layout layout as final fields, together
 * with the ItemEditorViewModel they display, and offers static inflate and bind entry points. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those hand the layout id to inflateInternal or bind and cast the result to this
 * type. A concrete subclass resolves the views, passes them to the constructor and implements
 * setItemModel, which stores the model that getItemModel returns.
 */
package com.gt.module.address_book.databinding;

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
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemEditorViewModel;

public abstract class ItemRemindersRecyclerviewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView acedTypeValue;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final PercentRelativeLayout prlItemlayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final View vBottomLineView;
    @NonNull
    public final View vBottomView;
    @NonNull
    public final View vTopLineView;
    @NonNull
    public final View vTopView;
    /**
     * Holds the bound view model; it stays null until setItemModel is called, and getItemModel
     * simply returns it.
     */
    @Bindable
    protected ItemEditorViewModel mItemModel;

    /**
     * Receives views the subclass has already resolved from the inflated hierarchy;
     * _localFieldCount tells the base class how many observable fields it may watch.
     */
    protected ItemRemindersRecyclerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView acedTypeValue, LinearLayout bottomLayout, PercentRelativeLayout prlItemlayout,
            LinearLayout topLayout, View vBottomLineView, View vBottomView, View vTopLineView, View vTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acedTypeValue = acedTypeValue;
        this.bottomLayout = bottomLayout;
        this.prlItemlayout = prlItemlayout;
        this.topLayout = topLayout;
        this.vBottomLineView = vBottomLineView;
        this.vBottomView = vBottomView;
        this.vTopLineView = vTopLineView;
        this.vTopView = vTopView;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setItemModel(@Nullable ItemEditorViewModel itemModel);

    @Nullable
    public ItemEditorViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ItemRemindersRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemindersRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id maps to this binding type; with attachToRoot
        // true the new view is added to root.
        return (ItemRemindersRecyclerviewLayoutBinding)inflateInternal(inflater, R.layout.item_reminders_recyclerview_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRemindersRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemindersRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the view is inflated detached and gets no layout params
        // from a parent.
        return (ItemRemindersRecyclerviewLayoutBinding)inflateInternal(inflater, R.layout.item_reminders_recyclerview_layout, null, false, component);
    }

    @NonNull
    public static ItemRemindersRecyclerviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemindersRecyclerviewLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view that was already inflated from this same layout rather than inflating a
        // new one.
        return (ItemRemindersRecyclerviewLayoutBinding)bind(component, view, R.layout.item_reminders_recyclerview_layout);
    }
}
