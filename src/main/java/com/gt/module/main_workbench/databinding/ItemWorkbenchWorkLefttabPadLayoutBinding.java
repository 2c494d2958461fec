/*
 * Declares the binding type for the pad variant of the left-tab item layout, holding the bindable
 * view model and providing ways to create a binding. The inflate and bind overloads without a
 * component fall back to DataBindingUtil's default component. Those with a component pass
 * item_workbench_work_lefttab_pad_layout to ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. Subclasses supply setWorkMenuviewModel; getWorkMenuviewModel only returns
 * the stored field.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel;

public abstract class ItemWorkbenchWorkLefttabPadLayoutBinding extends  ViewDataBinding {
    @Bindable
    protected WorkBenchWorkLeftTabViewModel mWorkMenuviewModel;

    protected ItemWorkbenchWorkLefttabPadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWorkMenuviewModel(@Nullable WorkBenchWorkLeftTabViewModel WorkMenuviewModel);
    @Nullable
    public WorkBenchWorkLeftTabViewModel getWorkMenuviewModel() {
        return mWorkMenuviewModel;
    }
    @NonNull
    public static ItemWorkbenchWorkLefttabPadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkbenchWorkLefttabPadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout id is a subclass of this
        // type.
        return (ItemWorkbenchWorkLefttabPadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_workbench_work_lefttab_pad_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWorkbenchWorkLefttabPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkbenchWorkLefttabPadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false never attaches the view, so the caller must add the root
        // itself.
        return (ItemWorkbenchWorkLefttabPadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_workbench_work_lefttab_pad_layout, null, false, component);
    }
    @NonNull
    public static ItemWorkbenchWorkLefttabPadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkbenchWorkLefttabPadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from this layout, or the cast fails.
        return (ItemWorkbenchWorkLefttabPadLayoutBinding)bind(component, view, R.layout.item_workbench_work_lefttab_pad_layout);
    }
}
