/*
 * Declares the binding type for the item_digital_skeleton layout, which exposes a single view,
 * appIcon. Every static inflate and bind method ends in inflateInternal or bind with that layout
 * id; the overloads without a component pass DataBindingUtil's default component.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;

abstract public class ItemDigitalSkeletonBinding extends ViewDataBinding {
    @NonNull
    public final View appIcon;

    /**
     * The concrete subclass passes its local field count and the appIcon view found in the layout;
     * appIcon is typed as a plain View.
     */
    protected ItemDigitalSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
    }

    @NonNull
    public static ItemDigitalSkeletonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDigitalSkeletonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDigitalSkeletonBinding>inflateInternal(inflater, R.layout.item_digital_skeleton, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static ItemDigitalSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDigitalSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDigitalSkeletonBinding>inflateInternal(inflater, R.layout.item_digital_skeleton, null, false, component);
    }
    public static ItemDigitalSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects view to belong to the item_digital_skeleton layout, so the binding created
     * for it has this type.
     */
    @Deprecated
    public static ItemDigitalSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDigitalSkeletonBinding)bind(component, view, R.layout.item_digital_skeleton);
    }
}
