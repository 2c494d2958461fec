/*
 * Typed binding for the add-summary layout. It exposes the root LinearLayout and the
 * TextareaEditText and holds the AddSummaryViewModel variable. Each inflate and bind overload ends
 * in the ViewDataBinding helpers with R.layout.activity_add_summary, and uses the default binding
 * component unless one is passed in. Subclasses supply setViewModel, which is the path that stores
 * the model and schedules a view refresh.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.AddSummaryViewModel;
import com.gt.library.widget.edittext.TextareaEditText;

public abstract class ActivityAddSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextareaEditText textarea;

  /**
   * The model returned by getViewModel. It is written through setViewModel so that the change is
   * flagged and the views are rebound.
   */
  @Bindable
  protected AddSummaryViewModel mViewModel;

  protected ActivityAddSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearlayout, TextareaEditText textarea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayout = linearlayout;
    this.textarea = textarea;
  }

  public abstract void setViewModel(@Nullable AddSummaryViewModel viewModel);

  @Nullable
  public AddSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated layout to that parent. Otherwise
    // root is used only for layout parameters, and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSummaryBinding>inflateInternal(inflater, R.layout.activity_add_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root view is not in any hierarchy
    // until the caller adds it.
    return ViewDataBinding.<ActivityAddSummaryBinding>inflateInternal(inflater, R.layout.activity_add_summary, null, false, component);
  }

  public static ActivityAddSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_summary.
    return (ActivityAddSummaryBinding)bind(component, view, R.layout.activity_add_summary);
  }
}
