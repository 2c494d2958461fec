/*
 * Declares the binding type for the item_addressbook_history_record_content_label layout. It
 * exposes the label TextView, holds the bindable view model, and offers static factories that
 * inflate that layout or bind an existing view of it. The factories without a component fall back
 * to DataBindingUtil.getDefaultComponent. The abstract setter is implemented in
 * ItemAddressbookHistoryRecordContentLabelBindingImpl, which turns the view model into view
 * updates.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.viewmodel.defaultpage.secondviewmodel.AddressbookHistoryRecordContentViewModel;

public abstract class ItemAddressbookHistoryRecordContentLabelBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor from the inflated layout and final, so it stays the
     * same view for the binding's life.
     */
    @NonNull
    public final TextView tvLabelName;


    @Bindable
    protected AddressbookHistoryRecordContentViewModel mLableViewModelAddressbook;

    protected ItemAddressbookHistoryRecordContentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLabelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabelName = tvLabelName;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setLableViewModelAddressbook(@Nullable AddressbookHistoryRecordContentViewModel LableViewModelAddressbook);

    @Nullable
    public AddressbookHistoryRecordContentViewModel getLableViewModelAddressbook() {
        return mLableViewModelAddressbook;
    }

    @NonNull
    public static ItemAddressbookHistoryRecordContentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, the parent is used only
        // to build layout params for the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemAddressbookHistoryRecordContentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAddressbookHistoryRecordContentLabelBinding>inflateInternal(inflater, com.gt.module.search.R.layout.item_addressbook_history_record_content_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressbookHistoryRecordContentLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemAddressbookHistoryRecordContentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the new view is returned unattached and without parent layout
        // params.
        return ViewDataBinding.<ItemAddressbookHistoryRecordContentLabelBinding>inflateInternal(inflater, com.gt.module.search.R.layout.item_addressbook_history_record_content_label, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAddressbookHistoryRecordContentLabelBinding bind(@NonNull View view) {
        // The view must come from this same layout for the returned binding to match it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemAddressbookHistoryRecordContentLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of the base bind lookup is cast to this type.
        return (ItemAddressbookHistoryRecordContentLabelBinding)bind(bindingComponent, view, com.gt.module.search.R.layout.item_addressbook_history_record_content_label);
    }
}
