/*
 * Declares the binding type for the ban-address row layout. It holds the row's edit text,
 * container and name text plus the bound ItemCradRecyclerViewModel. Its static factories either
 * inflate that layout or attach to a view already inflated from it, and subclasses supply
 * setItemModel and the binding behavior.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel;

public abstract class ItemAutomaticRecyclerviewBanAddressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText acedTypeAddressValue;
    @NonNull
    public final PercentRelativeLayout prlItemlayout;
    @NonNull
    public final TextView tvTypeAddressName;
    /**
     * Written by the subclass's setItemModel and returned as-is by getItemModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected ItemCradRecyclerViewModel mItemModel;

    /**
     * The three views come from the subclass after it maps the layout; _localFieldCount is the
     * number of observable slots the subclass tracks.
     */
    protected ItemAutomaticRecyclerviewBanAddressLayoutBinding(Object _bindingComponent, View _root,
                                                               int _localFieldCount, AppCompatEditText acedTypeAddressValue, PercentRelativeLayout prlItemlayout,
                                                               TextView tvTypeAddressName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acedTypeAddressValue = acedTypeAddressValue;
        this.prlItemlayout = prlItemlayout;
        this.tvTypeAddressName = tvTypeAddressName;
    }

    public abstract void setItemModel(@Nullable ItemCradRecyclerViewModel itemModel);

    @Nullable
    public ItemCradRecyclerViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ItemAutomaticRecyclerviewBanAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, then defers to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAutomaticRecyclerviewBanAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; attachToRoot decides
        // whether the new row is added to root.
        return ViewDataBinding.<ItemAutomaticRecyclerviewBanAddressLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_ban_address_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAutomaticRecyclerviewBanAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAutomaticRecyclerviewBanAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemAutomaticRecyclerviewBanAddressLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_ban_address_layout, null, false, component);
    }

    public static ItemAutomaticRecyclerviewBanAddressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAutomaticRecyclerviewBanAddressLayoutBinding bind(@NonNull View view,
                                                                        @Nullable Object component) {
        // Meant for a view inflated from this same layout; the cast relies on the layout id
        // matching this binding type.
        return (ItemAutomaticRecyclerviewBanAddressLayoutBinding)bind(component, view, R.layout.item_automatic_recyclerview_ban_address_layout);
    }
}
