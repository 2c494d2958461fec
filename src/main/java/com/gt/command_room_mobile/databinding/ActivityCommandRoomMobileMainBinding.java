/*
 * Declares the binding type for the activity_command_room_mobile_main layout: its container,
 * divider and bottom tab views, plus a bindable CommandRoomMobileMainViewModel. Each static
 * inflate and bind overload goes through ViewDataBinding's inflateInternal or bind with this
 * layout id, using either a given DataBindingComponent or DataBindingUtil's default, and casts the
 * result. Subclasses decide what setViewModel does.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.main.viewmodel.CommandRoomMobileMainViewModel;
import com.gt.tablayoutlib.BottomTabLayout;

public abstract class ActivityCommandRoomMobileMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final com.gt.library.widget.mycardview.ShadowLineView mxSystemTitleDivideView;
    @NonNull
    public final BottomTabLayout tabs;

    @Bindable
    protected CommandRoomMobileMainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the three views are
     * stored as is.
     */
    protected ActivityCommandRoomMobileMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer, com.gt.library.widget.mycardview.ShadowLineView mxSystemTitleDivideView, BottomTabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.mxSystemTitleDivideView = mxSystemTitleDivideView;
        this.tabs = tabs;
    }
    /**
     * Implemented by the subclass, which also decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CommandRoomMobileMainViewModel viewModel);

    /**
     * Returns whatever the subclass stored in mViewModel, or null before any setViewModel.
     */
    @Nullable
    public CommandRoomMobileMainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
     */
    public static ActivityCommandRoomMobileMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommandRoomMobileMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityCommandRoomMobileMainBinding)inflateInternal(inflater, R.layout.activity_command_room_mobile_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommandRoomMobileMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommandRoomMobileMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return (ActivityCommandRoomMobileMainBinding)inflateInternal(inflater, R.layout.activity_command_room_mobile_main, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated; the view is expected to be this layout's root.
     */
    public static ActivityCommandRoomMobileMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommandRoomMobileMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to this binding type.
        return (ActivityCommandRoomMobileMainBinding)bind(bindingComponent, view, R.layout.activity_command_room_mobile_main);
    }
}
