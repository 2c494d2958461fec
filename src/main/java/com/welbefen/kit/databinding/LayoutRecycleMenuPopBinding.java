/*
 * Abstract binding for layout_recycle_menu_pop. It declares no bindable variables and only exposes
 * the layout's views as final fields for callers to use directly. The static inflate and bind
 * overloads all use R.layout.layout_recycle_menu_pop through ViewDataBinding, and the ones without
 * a component use DataBindingUtil's default component.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.welbefen.kit.R;

public abstract class LayoutRecycleMenuPopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBottomTriangle;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RelativeLayout rlItemLayout;
    @NonNull
    public final ShadowLayout slLayout;

    /**
     * The views come from the concrete subclass after it maps the layout. _localFieldCount is the
     * number of observable slots it registers.
     */
    protected LayoutRecycleMenuPopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBottomTriangle, ImageView ivTopTriangle, RecyclerView recyclerview, RelativeLayout rlItemLayout, ShadowLayout slLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomTriangle = ivBottomTriangle;
        this.ivTopTriangle = ivTopTriangle;
        this.recyclerview = recyclerview;
        this.rlItemLayout = rlItemLayout;
        this.slLayout = slLayout;
    }

    @NonNull
    public static LayoutRecycleMenuPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecycleMenuPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true.
        return ViewDataBinding.<LayoutRecycleMenuPopBinding>inflateInternal(inflater, R.layout.layout_recycle_menu_pop, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRecycleMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRecycleMenuPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attach leaves the inflated view without a parent.
        return ViewDataBinding.<LayoutRecycleMenuPopBinding>inflateInternal(inflater, R.layout.layout_recycle_menu_pop, null, false, component);
    }
    public static LayoutRecycleMenuPopBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRecycleMenuPopBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view using this layout's id, then casts it to
        // this type.
        return (LayoutRecycleMenuPopBinding)bind(component, view, R.layout.layout_recycle_menu_pop);
    }
}
