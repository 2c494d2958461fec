/*
 * Exposes the two text views of the item_rigth_crad_layout layout and the ItemCradViewModel bound
 * to them, with static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the component-taking ones give the layout id to
 * inflateInternal or bind and cast the result. A concrete subclass resolves the views and
 * implements setItemModel.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemCradViewModel;

public abstract class ItemRigthCradLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTypeName;
    @NonNull
    public final TextView tvTypeValue;
    /**
     * Null until setItemModel stores a model; getItemModel returns it as is.
     */
    @Bindable
    protected ItemCradViewModel mItemModel;

    protected ItemRigthCradLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTypeName, TextView tvTypeValue) {
        // _localFieldCount is the number of observable fields the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTypeName = tvTypeName;
        this.tvTypeValue = tvTypeValue;
    }

    public abstract void setItemModel(@Nullable ItemCradViewModel itemModel);

    @Nullable
    public ItemCradViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ItemRigthCradLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRigthCradLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return (ItemRigthCradLayoutBinding)inflateInternal(inflater, R.layout.item_rigth_crad_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRigthCradLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRigthCradLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return (ItemRigthCradLayoutBinding)inflateInternal(inflater, R.layout.item_rigth_crad_layout, null, false, component);
    }

    @NonNull
    public static ItemRigthCradLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRigthCradLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating one.
        return (ItemRigthCradLayoutBinding)bind(component, view, R.layout.item_rigth_crad_layout);
    }
}
