/*
 * Defines the binding type for the mobile file-list layout. It exposes that layout's
 * BreadCrumbsView and RecyclerView and holds the FileMobileViewModel variable. Every factory
 * inflates or binds R.layout.fragment_list_mobile, and the overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.gt.module_file_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.BreadCrumbsView;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileMobileViewModel;

@SuppressWarnings("unused")
public abstract class FragmentListMobileBinding extends ViewDataBinding {
    @Bindable
    protected FileMobileViewModel mViewModelMobile;

    public final BreadCrumbsView breadCrumbs;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * localFieldCount is the number of observable fields the subclass tracks. breadCrumbs and
     * recyclerView are views already found in root.
     */
    protected FragmentListMobileBinding(Object bindingComponent, View root, int localFieldCount
        , BreadCrumbsView breadCrumbs
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.breadCrumbs = breadCrumbs;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModelMobile(@Nullable FileMobileViewModel viewModel);

    /** @return The bound view model. */
    public FileMobileViewModel getViewModelMobile() {
        // Returns null until a view model has been set.
        return mViewModelMobile;
    }

    /** Inflates the view and obtains the binding. */
    public static FragmentListMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the view and obtains the binding. */
    public static FragmentListMobileBinding inflate(LayoutInflater inflater, 
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the view and obtains the binding. */
    @Deprecated
    public static FragmentListMobileBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters, and the returned binding belongs to the inflated layout's root.
        return ViewDataBinding.<FragmentListMobileBinding>inflateInternal(inflater, R.layout.fragment_list_mobile,
            root, attachToRoot, bindingComponent);
    }
    /** Inflates the view and obtains the binding. */
    @Deprecated
    public static FragmentListMobileBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentListMobileBinding>inflateInternal(inflater, R.layout.fragment_list_mobile, null, false, bindingComponent);
    }

    /** Binds the view and obtains the binding. */
    public static FragmentListMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** Binds the view and obtains the binding. */
    @Deprecated
    public static FragmentListMobileBinding bind(View view, Object bindingComponent) {
        // view must be the root of fragment_list_mobile. A view from another layout yields a
        // different binding type, and the cast fails.
        return (FragmentListMobileBinding) bind(bindingComponent, view, R.layout.fragment_list_mobile);
    }

}
