/*
 * Declares the views and the view-model slot of the address-book collection item layout, and
 * provides static factories to inflate that layout or attach to an existing view. Each overload
 * without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call ViewDataBinding.inflateInternal
 * or bind with R.layout.address_book_collection_item_layout and cast the result. The subclass
 * supplies setItemCollection, which fills mItemCollection.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemCollectionViewModel;

public abstract class AddressBookCollectionItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View companyItemView;
    @NonNull
    public final LinearLayout personAvatarIcon;
    @NonNull
    public final TextView tvPersonAvatar;
    /**
     * Holds the current item view model, returned by getItemCollection; it stays null until the
     * subclass's setter stores a value.
     */
    @Bindable
    protected ItemCollectionViewModel mItemCollection;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected AddressBookCollectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View companyItemView, LinearLayout personAvatarIcon, TextView tvPersonAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyItemView = companyItemView;
        this.personAvatarIcon = personAvatarIcon;
        this.tvPersonAvatar = tvPersonAvatar;
    }

    public abstract void setItemCollection(@Nullable ItemCollectionViewModel ItemCollection);

    @Nullable
    public ItemCollectionViewModel getItemCollection() {
        return mItemCollection;
    }

    @NonNull
    public static AddressBookCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressBookCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AddressBookCollectionItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.address_book_collection_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressBookCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressBookCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view, so no parent layout
        // parameters are applied to it.
        return (AddressBookCollectionItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.address_book_collection_item_layout, null, false, bindingComponent);
    }
    public static AddressBookCollectionItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressBookCollectionItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddressBookCollectionItemLayoutBinding)bind(bindingComponent, view, R.layout.address_book_collection_item_layout);
    }
}
