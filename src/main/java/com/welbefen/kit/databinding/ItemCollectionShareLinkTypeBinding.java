/*
 * Declares the binding for the item_collection_share_link_type layout. It holds final references
 * to four views, one of them an MXVariableTextView for the link title, plus a bindable
 * ItemCollectionSharLinkViewModel slot. Static factories inflate the layout or bind a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. The subclass implements the setter and supplies the views through
 * the constructor.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.person.collection.ItemCollectionSharLinkViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemCollectionShareLinkTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView imageContent;
    @NonNull
    public final MXVariableTextView linkTitle;
    @NonNull
    public final TextView safeboxUserName;
    /**
     * Null until setShareLinkViewModel stores a view model; the getter returns it unchanged.
     */
    @Bindable
    protected ItemCollectionSharLinkViewModel mShareLinkViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the implementation
     * passes 4.
     */
    protected ItemCollectionShareLinkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView delete,
                                                 ImageView imageContent,
                                                 MXVariableTextView linkTitle,
                                                 TextView safeboxUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.imageContent = imageContent;
        this.linkTitle = linkTitle;
        this.safeboxUserName = safeboxUserName;
    }

    public abstract void setShareLinkViewModel(@Nullable ItemCollectionSharLinkViewModel shareLinkViewModel);

    @Nullable
    public ItemCollectionSharLinkViewModel getShareLinkViewModel() {
        return mShareLinkViewModel;
    }

    @NonNull
    public static ItemCollectionShareLinkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionShareLinkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the data binding machinery, which pairs the tree with the binding for
        // this layout id; root and attachToRoot follow LayoutInflater rules.
        return ViewDataBinding.<ItemCollectionShareLinkTypeBinding>inflateInternal(inflater, R.layout.item_collection_share_link_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionShareLinkTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionShareLinkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the tree detached, with no parent to supply layout
        // parameters.
        return ViewDataBinding.<ItemCollectionShareLinkTypeBinding>inflateInternal(inflater, R.layout.item_collection_share_link_type, null, false, component);
    }

    public static ItemCollectionShareLinkTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionShareLinkTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_collection_share_link_type; the cast relies on that.
        return (ItemCollectionShareLinkTypeBinding)bind(component, view, R.layout.item_collection_share_link_type);
    }
}
