/*
 * Abstract data binding for R.layout.activity_web_create_schedule_layout that declares no
 * variables. It only exposes five views of the layout as final fields: the title bar with its
 * close and edit buttons, a NestedScrollView and the schedule editing view. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and bind wraps an already
 * inflated view. Overloads without a component pass the default component from DataBindingUtil.
 * The subclass locates and casts the views.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;
import com.welbefen.kit.agenda.MXEditScheduleView;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarImageButton;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarRelativeLayout;

public abstract class ActivityWebCreateScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MXEditScheduleView editScheduleContent;

  @NonNull
  public final MXThemeTitleBarImageButton ibClose;

  @NonNull
  public final MXThemeTitleBarImageButton ibEdit;

  @NonNull
  public final MXThemeTitleBarRelativeLayout titleBar;

  @NonNull
  public final NestedScrollView translucentLayout;

  /**
   * Views arrive already cast from the subclass in this argument order. With no setters, these
   * references stay fixed for the life of the binding.
   */
  protected ActivityWebCreateScheduleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MXEditScheduleView editScheduleContent,
      MXThemeTitleBarImageButton ibClose, MXThemeTitleBarImageButton ibEdit,
      MXThemeTitleBarRelativeLayout titleBar, NestedScrollView translucentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editScheduleContent = editScheduleContent;
    this.ibClose = ibClose;
    this.ibEdit = ibEdit;
    this.titleBar = titleBar;
    this.translucentLayout = translucentLayout;
  }

  @NonNull
  public static ActivityWebCreateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCreateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCreateScheduleLayoutBinding>inflateInternal(inflater, R.layout.activity_web_create_schedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCreateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCreateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCreateScheduleLayoutBinding>inflateInternal(inflater, R.layout.activity_web_create_schedule_layout, null, false, component);
  }

  public static ActivityWebCreateScheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCreateScheduleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWebCreateScheduleLayoutBinding)bind(component, view, R.layout.activity_web_create_schedule_layout);
  }
}
