/*
 * Declares the abstract binding for the activity_feedback_created layout, holding its id-bearing
 * views as final fields along with the FeedbackCreatedViewModel variable, while
 * ActivityFeedbackCreatedBindingImpl supplies the setter. The static inflate and bind factories
 * resolve the layout id through ViewDataBinding and use DataBindingUtil's default component unless
 * one is passed in.
 */
package com.gt.module.personalcenter_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.personalcenter_feedback.R;
import com.gt.module.personalcenter_feedback.viewmodel.FeedbackCreatedViewModel;

public abstract class ActivityFeedbackCreatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFeedbackLogo;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView txtFeedbackAbnormalFeedback;

  @NonNull
  public final TextView txtFeedbackSuggestFeedback;

  @NonNull
  public final View vFeedbackFeedbg;

  /**
   * Set only by the subclass setter, so getFeedbackcreatedModel returns null until a model is
   * assigned.
   */
  @Bindable
  protected FeedbackCreatedViewModel mFeedbackcreatedModel;

  /**
   * _localFieldCount sizes the observable-listener slots, and the subclass passes the views in
   * exactly this parameter order.
   */
  protected ActivityFeedbackCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFeedbackLogo, AppTitleBar titleBar, TextView txtFeedbackAbnormalFeedback,
      TextView txtFeedbackSuggestFeedback, View vFeedbackFeedbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFeedbackLogo = imgFeedbackLogo;
    this.titleBar = titleBar;
    this.txtFeedbackAbnormalFeedback = txtFeedbackAbnormalFeedback;
    this.txtFeedbackSuggestFeedback = txtFeedbackSuggestFeedback;
    this.vFeedbackFeedbg = vFeedbackFeedbg;
  }

  public abstract void setFeedbackcreatedModel(@Nullable FeedbackCreatedViewModel feedbackcreatedModel);

  @Nullable
  public FeedbackCreatedViewModel getFeedbackcreatedModel() {
    return mFeedbackcreatedModel;
  }

  @NonNull
  public static ActivityFeedbackCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackCreatedBinding>inflateInternal(inflater, R.layout.activity_feedback_created, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<ActivityFeedbackCreatedBinding>inflateInternal(inflater, R.layout.activity_feedback_created, null, false, component);
  }

  public static ActivityFeedbackCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must have been inflated from activity_feedback_created, and
    // casts the result to this type.
    return (ActivityFeedbackCreatedBinding)bind(component, view, R.layout.activity_feedback_created);
  }
}
