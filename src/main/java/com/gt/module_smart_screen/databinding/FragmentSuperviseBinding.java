/*
 * Holds the views of the fragment_supervise layout, among them a SmartRefreshLayout, a
 * RecyclerView and an EmptyTipView, together with one bindable SuperViseViewModel variable. The
 * static inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.fragment_supervise. A concrete subclass implements setSuperViseViewmodel and so
 * controls how the model reaches the views.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.SuperViseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSuperviseBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView emptyTipview;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlToolsLayout;

    @NonNull
    public final SmartRefreshLayout slLayout;

    /**
     * Assigned only through the subclass's setSuperViseViewmodel; getSuperViseViewmodel returns
     * null until then.
     */
    @Bindable
    protected SuperViseViewModel mSuperViseViewmodel;

    /**
     * Views arrive already resolved from the inflated layout and are kept in final fields, so they
     * cannot be swapped after construction.
     */
    protected FragmentSuperviseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyTipView emptyTipview, RecyclerView recyclerView, RelativeLayout rlToolsLayout,
        SmartRefreshLayout slLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTipview = emptyTipview;
        this.recyclerView = recyclerView;
        this.rlToolsLayout = rlToolsLayout;
        this.slLayout = slLayout;
    }

    public abstract void setSuperViseViewmodel(@Nullable SuperViseViewModel superViseViewmodel);

    @Nullable
    public SuperViseViewModel getSuperViseViewmodel() {
        return mSuperViseViewmodel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
     * parameters for the inflated view.
     */
    @NonNull
    public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuperviseBinding>inflateInternal(inflater, R.layout.fragment_supervise, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuperviseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentSuperviseBinding>inflateInternal(inflater, R.layout.fragment_supervise, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_supervise hierarchy instead of inflating a new one.
     */
    public static FragmentSuperviseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuperviseBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the fragment_supervise layout id and casts the
        // result to this binding type.
        return (FragmentSuperviseBinding)bind(component, view, R.layout.fragment_supervise);
    }
}
