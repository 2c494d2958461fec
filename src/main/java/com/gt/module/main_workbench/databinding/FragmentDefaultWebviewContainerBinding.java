/*
 * Declares the binding for the default web view container layout. It exposes no view fields, only
 * a bindable WorkbenchDefaultViewModel that a concrete subclass sets. Its inflate and bind
 * overloads resolve the fragment_default_webview_container layout through ViewDataBinding.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkbenchDefaultViewModel;

public abstract class FragmentDefaultWebviewContainerBinding extends ViewDataBinding {
  /**
   * Null until setWebViewDefaultViewModel stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected WorkbenchDefaultViewModel mWebViewDefaultViewModel;

  protected FragmentDefaultWebviewContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether storing the model affects the views; the base class only reads
   * the field back.
   */
  public abstract void setWebViewDefaultViewModel(@Nullable WorkbenchDefaultViewModel webViewDefaultViewModel);

  @Nullable
  public WorkbenchDefaultViewModel getWebViewDefaultViewModel() {
    return mWebViewDefaultViewModel;
  }

  @NonNull
  public static FragmentDefaultWebviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultWebviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // stays detached.
    return ViewDataBinding.<FragmentDefaultWebviewContainerBinding>inflateInternal(inflater, R.layout.fragment_default_webview_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultWebviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultWebviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the caller a detached root view that it must attach itself.
    return ViewDataBinding.<FragmentDefaultWebviewContainerBinding>inflateInternal(inflater, R.layout.fragment_default_webview_container, null, false, component);
  }

  public static FragmentDefaultWebviewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefaultWebviewContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, because the cast relies on ViewDataBinding
    // choosing the binding by layout id.
    return (FragmentDefaultWebviewContainerBinding)bind(component, view, R.layout.fragment_default_webview_container);
  }
}
