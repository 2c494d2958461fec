/*
 * Declares the fields and factories shared by the binding for the
 * item_list_workreview_trial_smart_screen layout: two TextViews and a bindable
 * ItemDocumentViewModel, with setViewModel left to the concrete subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, while the bind overloads attach to
 * an already inflated view. Both use DataBindingUtil's default component unless one is passed in.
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
import com.gt.module_smart_screen.viewmodel.itemviewmodel.ItemDocumentViewModel;

public abstract class ItemListWorkreviewTrialSmartScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvWorkTitle;

    @NonNull
    public final TextView tvWorkType;

    @Bindable
    protected ItemDocumentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the two views
     * arrive already located in the inflated layout.
     */
    protected ItemListWorkreviewTrialSmartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvWorkTitle, TextView tvWorkType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWorkTitle = tvWorkTitle;
        this.tvWorkType = tvWorkType;
    }

    public abstract void setViewModel(@Nullable ItemDocumentViewModel viewModel);

    @Nullable
    public ItemDocumentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListWorkreviewTrialSmartScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListWorkreviewTrialSmartScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_workreview_trial_smart_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListWorkreviewTrialSmartScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListWorkreviewTrialSmartScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the layout is inflated detached, with a null root and attachToRoot
        // false.
        return ViewDataBinding.<ItemListWorkreviewTrialSmartScreenBinding>inflateInternal(inflater, R.layout.item_list_workreview_trial_smart_screen, null, false, component);
    }

    public static ItemListWorkreviewTrialSmartScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkreviewTrialSmartScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from this layout.
        return (ItemListWorkreviewTrialSmartScreenBinding)bind(component, view, R.layout.item_list_workreview_trial_smart_screen);
    }
}
