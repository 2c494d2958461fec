/*
 * Binds the fragment_meeting_webview layout and exposes its EmptyTipView and X5WebView, plus one
 * bindable MeeTWebViewModel variable. Instances come from the static inflate or bind factories,
 * and all of them pass R.layout.fragment_meeting_webview to ViewDataBinding. The abstract
 * setWebviewModel is implemented by FragmentMeetingWebviewBindingImpl, which stores the model and
 * requests a rebind.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.lx5webviewlib.view.X5WebView;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.MeeTWebViewModel;

public abstract class FragmentMeetingWebviewBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView emptyTip;

    @NonNull
    public final X5WebView webview;

    /**
     * Written by setWebviewModel in the concrete binding and read when bindings execute;
     * getWebviewModel returns null until a model is set.
     */
    @Bindable
    protected MeeTWebViewModel mWebviewModel;

    protected FragmentMeetingWebviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyTipView emptyTip, X5WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTip = emptyTip;
        this.webview = webview;
    }

    public abstract void setWebviewModel(@Nullable MeeTWebViewModel webviewModel);

    @Nullable
    public MeeTWebViewModel getWebviewModel() {
        return mWebviewModel;
    }

    /**
     * Both public inflate forms use DataBindingUtil's default component; passing attachToRoot true
     * adds the new view to root straight away.
     */
    @NonNull
    public static FragmentMeetingWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeetingWebviewBinding>inflateInternal(inflater, R.layout.fragment_meeting_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeetingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the returned root view without a parent until
        // the caller attaches it.
        return ViewDataBinding.<FragmentMeetingWebviewBinding>inflateInternal(inflater, R.layout.fragment_meeting_webview, null, false, component);
    }

    /**
     * Reuses an existing fragment_meeting_webview view hierarchy rather than inflating a new one.
     */
    public static FragmentMeetingWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMeetingWebviewBinding)bind(component, view, R.layout.fragment_meeting_webview);
    }
}
