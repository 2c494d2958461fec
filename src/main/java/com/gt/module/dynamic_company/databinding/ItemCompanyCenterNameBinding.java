/*
 * Declares the bindable ItemDynamicCompanyViewModel slot for the item_company_center_name layout
 * and the static factories that inflate that layout or bind an already inflated view. Each
 * overload without a component argument forwards DataBindingUtil's default component, and the
 * deprecated overloads take the component explicitly.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel;

public abstract class ItemCompanyCenterNameBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setItemCompanyName, which also requests a rebind;
     * getItemCompanyName only returns it.
     */
    @Bindable
    protected ItemDynamicCompanyViewModel mItemCompanyName;

    /**
     * _localFieldCount is the number of observables the subclass tracks.
     */
    protected ItemCompanyCenterNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemCompanyName(@Nullable ItemDynamicCompanyViewModel itemCompanyName);

    @Nullable
    public ItemDynamicCompanyViewModel getItemCompanyName() {
        return mItemCompanyName;
    }

    @NonNull
    public static ItemCompanyCenterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCompanyCenterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
        // only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemCompanyCenterNameBinding>inflateInternal(inflater, R.layout.item_company_center_name, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCompanyCenterNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCompanyCenterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view.
        return androidx.databinding.ViewDataBinding.<ItemCompanyCenterNameBinding>inflateInternal(inflater, R.layout.item_company_center_name, null, false, component);
    }
    public static ItemCompanyCenterNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCompanyCenterNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout and casts it to
        // this type.
        return (ItemCompanyCenterNameBinding)bind(component, view, R.layout.item_company_center_name);
    }
}
