/*
 * Abstract data binding for the R.layout.activity_tailoring layout. It exposes that layout's views
 * as final fields and keeps the bound TailoringViewModel in mViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. bind instead wraps a view that was
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModel and does
 * the actual binding work.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.utils.LikeQQCropView;
import com.gt.viewmodel.TailoringViewModel;
import com.welbefen.kit.R;

public abstract class ActivityTailoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftRotating;

  @NonNull
  public final ImageView ivRightRotating;

  @NonNull
  public final LikeQQCropView likeview;

  @NonNull
  public final LinearLayout llLayoutBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReduction;

  @NonNull
  public final View view;

  @Bindable
  protected TailoringViewModel mViewModel;

  /**
   * The subclass finds and casts the views and passes them here in this fixed order.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityTailoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftRotating, ImageView ivRightRotating, LikeQQCropView likeview,
      LinearLayout llLayoutBottom, TextView tvCancel, TextView tvComplete, TextView tvReduction,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftRotating = ivLeftRotating;
    this.ivRightRotating = ivRightRotating;
    this.likeview = likeview;
    this.llLayoutBottom = llLayoutBottom;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvReduction = tvReduction;
    this.view = view;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind. Null is accepted and
   * leaves the commands unbound.
   */
  public abstract void setViewModel(@Nullable TailoringViewModel viewModel);

  @Nullable
  public TailoringViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTailoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTailoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTailoringBinding>inflateInternal(inflater, R.layout.activity_tailoring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTailoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTailoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTailoringBinding>inflateInternal(inflater, R.layout.activity_tailoring, null, false, component);
  }

  /**
   * The view must be the root of an activity_tailoring inflation, because the cast assumes the
   * base bind returns this binding type.
   */
  public static ActivityTailoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTailoringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTailoringBinding)bind(component, view, R.layout.activity_tailoring);
  }
}
