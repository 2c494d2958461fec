/*
 * Declares the views and the view-model slot shared by the address-book search item binding,
 * together with static entry points that inflate R.layout.item_address_book_conversation_search or
 * attach to a view already inflated from it; a subclass implements the setter and the rebinding.
 */
package com.welbefen.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.viewmodel.search.ItemConSearchAddressBookViewModel;
import com.welbefen.kit.R;

public abstract class ItemAddressBookConversationSearchBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read back by getAddressBookViewModel; null until a model
     * is set.
     */
    @Bindable
    protected ItemConSearchAddressBookViewModel mAddressBookViewModel;
    public final RelativeLayout rlMore;
    public final RecyclerView swrListview;
    public final TextView tvAddressbookTitle;
    public final TextView tvLookMore;
    public final ImageView viewSignOne;
    /**
     * _localFieldCount is the number of observable listener slots the subclass uses; the subclass
     * resolves the views and hands them in.
     */
    protected ItemAddressBookConversationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlMore
            , RecyclerView swrListview
            , TextView tvAddressbookTitle
            , TextView tvLookMore
            , ImageView viewSignOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMore = rlMore;
        this.swrListview = swrListview;
        this.tvAddressbookTitle = tvAddressbookTitle;
        this.tvLookMore = tvLookMore;
        this.viewSignOne = viewSignOne;
    }
    public abstract void setAddressBookViewModel(@Nullable ItemConSearchAddressBookViewModel AddressBookViewModel);
    @Nullable
    public ItemConSearchAddressBookViewModel getAddressBookViewModel() {
        return mAddressBookViewModel;
    }

    @NonNull
    public static ItemAddressBookConversationSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBookConversationSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for this layout id, cast to this type; root and attachToRoot
        // keep their LayoutInflater meaning.
        return (ItemAddressBookConversationSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_address_book_conversation_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddressBookConversationSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBookConversationSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ItemAddressBookConversationSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_address_book_conversation_search, null, false, component);
    }
    @NonNull
    public static ItemAddressBookConversationSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBookConversationSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; passing the layout id selects the
        // matching binding class.
        return (ItemAddressBookConversationSearchBinding)bind(component, view, R.layout.item_address_book_conversation_search);
    }
}
