/*
 * Abstract data binding for the fragment_file_web layout: it publishes the empty tip, the root
 * RelativeLayout and the web view as final fields and keeps the FileWebViewModel variable for a
 * subclass to bind. The static inflate methods create a binding from that layout, and bind
 * attaches one to a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.gt.module_file_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileWebViewModel;

public abstract class FragmentFileWebBinding extends ViewDataBinding {

    @NonNull
    public final com.gt.library.widget.emptyview.EmptyTipView emptyTip;
    @NonNull
    public final RelativeLayout rcArticleRoot;
    @NonNull
    public final com.gt.lx5webviewlib.view.GTWebview webview;
    @Nullable
    @Bindable
    protected FileWebViewModel mFileFragmentWebViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks.
     */
    protected FragmentFileWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.gt.library.widget.emptyview.EmptyTipView emptyTip
            , RelativeLayout rcArticleRoot
            , com.gt.lx5webviewlib.view.GTWebview webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTip = emptyTip;
        this.rcArticleRoot = rcArticleRoot;
        this.webview = webview;
    }

    public abstract void setFileFragmentWebViewModel(@Nullable FileWebViewModel FileFragmentWebViewModel);

    @Nullable
    public FileWebViewModel getFileFragmentWebViewModel() {
        return mFileFragmentWebViewModel;
    }

    @NonNull
    public static FragmentFileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater, attachToRoot true adds the inflated view to root.
        return ViewDataBinding.<FragmentFileWebBinding>inflateInternal(inflater, R.layout.fragment_file_web, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFileWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without a parent's layout parameters.
        return ViewDataBinding.<FragmentFileWebBinding>inflateInternal(inflater, R.layout.fragment_file_web, null, false, component);
    }

    public static FragmentFileWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFileWebBinding bind(@NonNull View view, @Nullable Object component) {
        // R.layout.fragment_file_web tells DataBindingUtil which layout's binding to create for
        // the view.
        return (FragmentFileWebBinding) bind(component, view, R.layout.fragment_file_web);
    }
}
