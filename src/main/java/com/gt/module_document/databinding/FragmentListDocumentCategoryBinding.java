/*
 * Defines the binding base for the fragment_list_document_category layout: it exposes the
 * RecyclerView and holds the bindable DocumentCategoryFragmentViewModel. A subclass supplies
 * setViewModelFragment and the binding logic. The static overloads that take no component pass
 * DataBindingUtil's default component. The overloads that take a component call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, so they return whichever
 * implementation data binding maps to that layout.
 */
package com.gt.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentCategoryFragmentViewModel;

public abstract class FragmentListDocumentCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Only the subclass setter writes this field; getViewModelFragment returns it as is, so it may
     * be null.
     */
    @Bindable
    protected DocumentCategoryFragmentViewModel mViewModelFragment;

    protected FragmentListDocumentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
     * root.
     */
    public static FragmentListDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListDocumentCategoryBinding>inflateInternal(inflater, R.layout.fragment_list_document_category, root, attachToRoot, component);
    }

    public static FragmentListDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the view is inflated detached from
        // any parent.
        return ViewDataBinding.<FragmentListDocumentCategoryBinding>inflateInternal(inflater, R.layout.fragment_list_document_category, null, false, component);
    }

    public static FragmentListDocumentCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListDocumentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a fragment_list_document_category layout.
        return (FragmentListDocumentCategoryBinding) bind(component, view, R.layout.fragment_list_document_category);
    }

    @Nullable
    public DocumentCategoryFragmentViewModel getViewModelFragment() {
        return mViewModelFragment;
    }

    public abstract void setViewModelFragment(@Nullable DocumentCategoryFragmentViewModel ViewModelFragment);

}
