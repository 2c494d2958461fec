package com.gt.module.personnel_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.viewmodel.ItemDeptNameViewModel;

/**
 * Abstract binding for dept_item_layout: one TextView and one variable, deptNamemodel. Subclasses
 * supply the setter that schedules a rebind.
 */
public abstract class DeptItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView text;

    @Bindable
    protected ItemDeptNameViewModel mDeptNamemodel;

    /**
     * _localFieldCount is how many observables this binding may register listeners on.
     */
    protected DeptItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setDeptNamemodel(@Nullable ItemDeptNameViewModel deptNamemodel);

    /**
     * Returns null until setDeptNamemodel has been called, or after it has been set to null.
     */
    @Nullable
    public ItemDeptNameViewModel getDeptNamemodel() {
        return mDeptNamemodel;
    }

    @NonNull
    public static DeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to pass DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.dept_item_layout maps to this binding type.
        return (DeptItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dept_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to pass DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view stays detached and gets no layout
        // params from a parent.
        return (DeptItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dept_item_layout, null, false, component);
    }

    public static DeptItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to pass DataBindingComponent.
     */
    @Deprecated
    public static DeptItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dept_item_layout for this cast to hold.
        return (DeptItemLayoutBinding)bind(component, view, R.layout.dept_item_layout);
    }
}
