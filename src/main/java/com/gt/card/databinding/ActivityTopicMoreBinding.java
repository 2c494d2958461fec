/*
 * Declares the binding type for the activity_topic_more layout, with static inflate and bind entry
 * points. Each overload without a component passes the default component from DataBindingUtil. All
 * of them hand over the same layout id, so the framework builds or attaches the concrete binding
 * for that layout.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;

public abstract class ActivityTopicMoreBinding extends ViewDataBinding {
  protected ActivityTopicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTopicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicMoreBinding>inflateInternal(inflater, R.layout.activity_topic_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicMoreBinding>inflateInternal(inflater, R.layout.activity_topic_more, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view is expected to
   * come from activity_topic_more.
   */
  public static ActivityTopicMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicMoreBinding)bind(component, view, R.layout.activity_topic_more);
  }
}
