/*
 * Declares the checkbox and name handles and the ItemContactsViewModel slot for one row of a
 * selectable contacts list. It also provides static factories that inflate
 * item_list_select_contacts or bind an existing view of it. The factories that take no component
 * use DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemListSelectContactsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbContacts;
    @NonNull
    public final android.widget.TextView tvContacts;

    /**
     * _localFieldCount is the number of observables the subclass registers; both views are stored
     * as given.
     */
    protected ItemListSelectContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbContacts
        , android.widget.TextView tvContacts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbContacts = cbContacts;
        this.tvContacts = tvContacts;
    }
    /**
     * The implementing class stores the model, sets a dirty bit and schedules a rebind; the views
     * update later.
     */
    public abstract void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemContactsViewModel Itemviewmodel);

    @Nullable
    public com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemContactsViewModel getItemviewmodel() {
        return mItemviewmodel;
    }

    @Bindable
    protected com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemContactsViewModel mItemviewmodel;

    @NonNull
    public static ItemListSelectContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSelectContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemListSelectContactsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gt.module.main_workbench.R.layout.item_list_select_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListSelectContactsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSelectContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemListSelectContactsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gt.module.main_workbench.R.layout.item_list_select_contacts, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListSelectContactsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSelectContactsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemListSelectContactsBinding)bind(bindingComponent, view, com.gt.module.main_workbench.R.layout.item_list_select_contacts);
    }
}
