/*
 * Abstract binding for the item_search_company layout, exposing its title view and the search view
 * model variable. Its static factories either inflate the layout or bind an existing view. The
 * overloads without a component argument pass the default component from DataBindingUtil to the
 * deprecated overloads, and the concrete subclass supplies setSearchViewModel and the actual view
 * updates.
 */
package com.gt.module.dynamic_company.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.R;

public abstract class ItemSearchCompanyBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The title
     * view is taken from the subclass's mapped views.
     */
    protected ItemSearchCompanyBinding(
        java.lang.Object _bindingComponent,
        android.view.View _root,
        int _localFieldCount
, com.gt.library.widget.text.SpannableTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    // variables
    @Bindable
    protected com.gt.module.dynamic_company.viewmodel.ItemCompanySearchViewModel mSearchViewModel;
    /**
     * Always set by the constructor from the view array mapped by the subclass.
     */
    @NonNull
    public final com.gt.library.widget.text.SpannableTextView tvTitle;

    /**
     * Implementations store the model, mark it dirty and request a rebind instead of updating
     * views directly.
     */
    public abstract void setSearchViewModel(@Nullable com.gt.module.dynamic_company.viewmodel.ItemCompanySearchViewModel SearchViewModel);
    @Nullable
    public com.gt.module.dynamic_company.viewmodel.ItemCompanySearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    /**
     * attachToRoot has the usual LayoutInflater meaning, and root supplies layout parameters for
     * the new view.
     */
    @NonNull
    public static ItemSearchCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates R.layout.item_search_company and returns the binding created
        // for that layout id.
        return androidx.databinding.ViewDataBinding.<ItemSearchCompanyBinding>inflateInternal(inflater, R.layout.item_search_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // This passes no parent and does not attach, so the caller must add the returned root view
        // to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ItemSearchCompanyBinding>inflateInternal(inflater, R.layout.item_search_company, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchCompanyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchCompanyBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The view must be the root of an item_search_company layout for the cast to this binding
        // type to hold.
        return (ItemSearchCompanyBinding)bind(bindingComponent, view, R.layout.item_search_company);
    }
}
