/*
 * Declares the binding type for the receive item layout: it exposes the ten views with ids as
 * final fields, holds the bound receive view model, and offers static inflate and bind factories.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those create or attach the binding for
 * R.layout.item_intelligent_ai_receive through ViewDataBinding.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.view.AdaptiveLinearLayout;
import com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel;
import com.gt.module_intelligent_ai.R;

public abstract class ItemIntelligentAiReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar cloudProgressbar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivRewrite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final View line;

  @NonNull
  public final AdaptiveLinearLayout llRoot;

  @NonNull
  public final LinearLayout llStopGenerate;

  @NonNull
  public final RelativeLayout rlShowExtendLayout;

  @NonNull
  public final TextView tvKuoxe;

  /**
   * Read by getReceiveViewModel and written by the setReceiveViewModel implementation.
   */
  @Bindable
  protected ItemIntelligentAIReceiveViewModel mReceiveViewModel;

  /**
   * The view arguments arrive in this order from the concrete constructor, so swapping two of the
   * same type would bind the wrong views without any error.
   */
  protected ItemIntelligentAiReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar cloudProgressbar, ImageView ivCopy, ImageView ivRewrite,
      ImageView ivShare, ImageView ivTopTriangle, View line, AdaptiveLinearLayout llRoot,
      LinearLayout llStopGenerate, RelativeLayout rlShowExtendLayout, TextView tvKuoxe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudProgressbar = cloudProgressbar;
    this.ivCopy = ivCopy;
    this.ivRewrite = ivRewrite;
    this.ivShare = ivShare;
    this.ivTopTriangle = ivTopTriangle;
    this.line = line;
    this.llRoot = llRoot;
    this.llStopGenerate = llStopGenerate;
    this.rlShowExtendLayout = rlShowExtendLayout;
    this.tvKuoxe = tvKuoxe;
  }

  /**
   * Implementations take null as a valid value to detach the model.
   */
  public abstract void setReceiveViewModel(
      @Nullable ItemIntelligentAIReceiveViewModel receiveViewModel);

  @Nullable
  public ItemIntelligentAIReceiveViewModel getReceiveViewModel() {
    return mReceiveViewModel;
  }

  @NonNull
  public static ItemIntelligentAiReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentAiReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemIntelligentAiReceiveBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentAiReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentAiReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root view.
    return ViewDataBinding.<ItemIntelligentAiReceiveBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_receive, null, false, component);
  }

  @NonNull
  public static ItemIntelligentAiReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentAiReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_intelligent_ai_receive for the cast to this type to hold.
    return (ItemIntelligentAiReceiveBinding)bind(component, view, R.layout.item_intelligent_ai_receive);
  }
}
