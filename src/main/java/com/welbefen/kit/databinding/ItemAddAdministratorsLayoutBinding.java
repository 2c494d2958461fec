/*
 * Declares the binding type for the item_add_administrators_layout layout, exposing an avatar
 * RCImageView and a label TextView. It holds the ItemAddAdministratorsViewModel set through
 * setItemAdministratorsViewModel. Each static inflate or bind overload hands this layout id, with
 * the given or default component, to ViewDataBinding's inflateInternal or bind.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.setting.ItemAddAdministratorsViewModel;
import com.welbefen.kit.R;

public abstract class ItemAddAdministratorsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RCImageView avatar;
    @NonNull
    public final TextView label;
    @Bindable
    protected ItemAddAdministratorsViewModel mItemAdministratorsViewModel;

    protected ItemAddAdministratorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RCImageView avatar, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.label = label;
    }

    /**
     * The concrete binding decides how setting the model updates avatar and label.
     */
    public abstract void setItemAdministratorsViewModel(@Nullable ItemAddAdministratorsViewModel itemAdministratorsViewModel);

    @Nullable
    public ItemAddAdministratorsViewModel getItemAdministratorsViewModel() {
        return mItemAdministratorsViewModel;
    }

    @NonNull
    public static ItemAddAdministratorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddAdministratorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout with the given parent and attach choice, then returns the binding
        // typed as this class.
        return ViewDataBinding.<ItemAddAdministratorsLayoutBinding>inflateInternal(inflater, R.layout.item_add_administrators_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddAdministratorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddAdministratorsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, and leaves it to the caller to place the root view.
        return ViewDataBinding.<ItemAddAdministratorsLayoutBinding>inflateInternal(inflater, R.layout.item_add_administrators_layout, null, false, component);
    }

    @NonNull
    public static ItemAddAdministratorsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddAdministratorsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that is found for a view already inflated from this layout.
        return (ItemAddAdministratorsLayoutBinding)bind(component, view, R.layout.item_add_administrators_layout);
    }
}
