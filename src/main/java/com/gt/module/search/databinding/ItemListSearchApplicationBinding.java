/*
 * Declares the binding type for the item_list_search_application layout: it holds the tvTitle view
 * and the application view model, leaves the setter to a subclass, and offers static inflate and
 * bind factories that all resolve through that layout id.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.viewmodel.searchlist.ItemSearchApplicationViewModel;

public abstract class ItemListSearchApplicationBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setter; the getter below returns it, or null before any set.
     */
    @Bindable
    protected ItemSearchApplicationViewModel mApplicationViewModel;
    public final SpannableTextView tvTitle;
    /**
     * The local field count comes from the subclass and sizes its observable slots.
     */
    protected ItemListSearchApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpannableTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so the subclass decides how a new view model marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setApplicationViewModel(@Nullable ItemSearchApplicationViewModel applicationViewModel);
    @Nullable
    public ItemSearchApplicationViewModel getApplicationViewModel() {
        return mApplicationViewModel;
    }
    /**
     * Passes the default component on to the deprecated four-argument form, which does the
     * inflation.
     */
    @NonNull
    public static ItemListSearchApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSearchApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemListSearchApplicationBinding)ViewDataBinding.inflateInternal(inflater, com.gt.module.search.R.layout.item_list_search_application, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the new root is never attached anywhere.
     */
    @NonNull
    public static ItemListSearchApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSearchApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemListSearchApplicationBinding)ViewDataBinding.inflateInternal(inflater, com.gt.module.search.R.layout.item_list_search_application, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static ItemListSearchApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSearchApplicationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemListSearchApplicationBinding)bind(bindingComponent, view, com.gt.module.search.R.layout.item_list_search_application);
    }
}
