/*
 * Declares the binding type for the fragment_affiliated_company layout: it holds an
 * AffiliatedCompanyViewModel as its one bindable variable, with an abstract setter. Static
 * factories inflate the layout or attach to an existing view. They all go through ViewDataBinding,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.AffiliatedCompanyViewModel;

public abstract class FragmentAffiliatedCompanyBinding extends ViewDataBinding {

    /**
     * Stored by the concrete binding's setter and returned unchanged by the getter below; null
     * until a model is set.
     */
    @Bindable
    protected AffiliatedCompanyViewModel mAffiliatedCompanyViewModel;

    /**
     * localFieldCount is the number of observable fields the concrete binding may listen to.
     */
    protected FragmentAffiliatedCompanyBinding(Object bindingComponent, android.view.View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setAffiliatedCompanyViewModel(@Nullable AffiliatedCompanyViewModel MAffiliatedCompanyViewModel);

    @Nullable
    public AffiliatedCompanyViewModel getAffiliatedCompanyViewModel() {
        return mAffiliatedCompanyViewModel;
    }

    @NonNull
    public static FragmentAffiliatedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAffiliatedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (FragmentAffiliatedCompanyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_affiliated_company, container, attachToParent, component);
    }
    @NonNull
    public static FragmentAffiliatedCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAffiliatedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAffiliatedCompanyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_affiliated_company, null, false, component);
    }
    @NonNull
    public static FragmentAffiliatedCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAffiliatedCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAffiliatedCompanyBinding)bind(component, view, R.layout.fragment_affiliated_company);
    }
}
