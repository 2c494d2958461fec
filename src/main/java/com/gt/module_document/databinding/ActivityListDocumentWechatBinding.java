/*
 * Declares the binding base for layout activity_list_document_wechat, exposing its RecyclerView
 * and AppTitleBar and holding a DocumentWechatViewModel variable that a subclass sets through
 * setViewModelWechat. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The shorter overloads pass DataBindingUtil's default component.
 */
package com.gt.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentWechatViewModel;

public abstract class ActivityListDocumentWechatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Stays null until a subclass's setViewModelWechat stores a value. The getter returns it
   * unchanged.
   */
  @Bindable
  protected DocumentWechatViewModel mViewModelWechat;

  /**
   * The views come in already cast by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityListDocumentWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModelWechat(@Nullable DocumentWechatViewModel viewModelWechat);

  @Nullable
  public DocumentWechatViewModel getViewModelWechat() {
    return mViewModelWechat;
  }

  /**
   * With no component given, DataBindingUtil's default component is used; attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityListDocumentWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListDocumentWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListDocumentWechatBinding>inflateInternal(inflater, R.layout.activity_list_document_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListDocumentWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListDocumentWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityListDocumentWechatBinding>inflateInternal(inflater, R.layout.activity_list_document_wechat, null, false, component);
  }

  public static ActivityListDocumentWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListDocumentWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_list_document_wechat.
    return (ActivityListDocumentWechatBinding)bind(component, view, R.layout.activity_list_document_wechat);
  }
}
