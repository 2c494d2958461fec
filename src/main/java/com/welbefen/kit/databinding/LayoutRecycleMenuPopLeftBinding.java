/*
 * Declares the typed view handles and factory methods for the left-hand variant of the
 * recycle-menu popup layout. This layout adds a LinearLayout around the RecyclerView. Every
 * inflate and bind overload ends in a library call tied to R.layout.layout_recycle_menu_pop_left.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. The fields are final and are set once in the constructor, so a binding
 * always points at the same views it was built with.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.R;

public abstract class LayoutRecycleMenuPopLeftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBottomTriangle;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final LinearLayout llRecycle;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RelativeLayout rlItemLayout;
    @NonNull
    public final com.lihang.ShadowLayout slLayout;
    /**
     * View arguments arrive in field-name order, not layout order; a subclass has to cast its
     * bindings slots into this order.
     */
    protected LayoutRecycleMenuPopLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBottomTriangle
        , ImageView ivTopTriangle
        , LinearLayout llRecycle
        , RecyclerView recyclerview
        , RelativeLayout rlItemLayout
        , com.lihang.ShadowLayout slLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomTriangle = ivBottomTriangle;
        this.ivTopTriangle = ivTopTriangle;
        this.llRecycle = llRecycle;
        this.recyclerview = recyclerview;
        this.rlItemLayout = rlItemLayout;
        this.slLayout = slLayout;
    }
    @NonNull
    public static LayoutRecycleMenuPopLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecycleMenuPopLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return androidx.databinding.ViewDataBinding.<LayoutRecycleMenuPopLeftBinding>inflateInternal(inflater, R.layout.layout_recycle_menu_pop_left, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRecycleMenuPopLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any ViewGroup.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecycleMenuPopLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which matches inflate(inflater, null, false, component).
        return androidx.databinding.ViewDataBinding.<LayoutRecycleMenuPopLeftBinding>inflateInternal(inflater, R.layout.layout_recycle_menu_pop_left, null, false, component);
    }
    public static LayoutRecycleMenuPopLeftBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRecycleMenuPopLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call resolves the binding for this layout id, and the result is cast to this
        // type.
        return (LayoutRecycleMenuPopLeftBinding)bind(component, view, R.layout.layout_recycle_menu_pop_left);
    }
}
