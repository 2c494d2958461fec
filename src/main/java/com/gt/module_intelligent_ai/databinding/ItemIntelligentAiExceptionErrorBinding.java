/*
 * Declares the binding type for the exception-error item layout: it exposes the two views with
 * ids, ivTopTriangle and llRoot, holds the bound view model, and offers static inflate and bind
 * factories. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those create or attach the binding for
 * R.layout.item_intelligent_ai_exception_error through ViewDataBinding.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.view.AdaptiveLinearLayout;
import com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel;
import com.gt.module_intelligent_ai.R;

public abstract class ItemIntelligentAiExceptionErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final AdaptiveLinearLayout llRoot;

  /**
   * Written by the concrete setter and read by getExceptionErrorViewModel and the long-click
   * callback.
   */
  @Bindable
  protected ItemIntelligentAIReceiveViewModel mExceptionErrorViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected ItemIntelligentAiExceptionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopTriangle, AdaptiveLinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopTriangle = ivTopTriangle;
    this.llRoot = llRoot;
  }

  /**
   * ItemIntelligentAiExceptionErrorBindingImpl stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setExceptionErrorViewModel(
      @Nullable ItemIntelligentAIReceiveViewModel exceptionErrorViewModel);

  @Nullable
  public ItemIntelligentAIReceiveViewModel getExceptionErrorViewModel() {
    return mExceptionErrorViewModel;
  }

  @NonNull
  public static ItemIntelligentAiExceptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout's root view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentAiExceptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligentAiExceptionErrorBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_exception_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentAiExceptionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentAiExceptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligentAiExceptionErrorBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_exception_error, null, false, component);
  }

  @NonNull
  public static ItemIntelligentAiExceptionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentAiExceptionErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_intelligent_ai_exception_error for the cast to this type
    // to hold.
    return (ItemIntelligentAiExceptionErrorBinding)bind(component, view, R.layout.item_intelligent_ai_exception_error);
  }
}
