/*
 * Declares the abstract binding for the create-schedule layout, which holds four views: the
 * edit-schedule content view, the back button, the title bar and the scrolling container. Every
 * inflate and bind factory resolves to the same layout resource. The overloads that take no
 * component supply DataBindingUtil's default component.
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

public abstract class ActivityCreateScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MXEditScheduleView editScheduleContent;

  @NonNull
  public final MXThemeTitleBarImageButton ibBack;

  @NonNull
  public final MXThemeTitleBarRelativeLayout titleBar;

  @NonNull
  public final NestedScrollView translucentLayout;

  protected ActivityCreateScheduleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MXEditScheduleView editScheduleContent,
      MXThemeTitleBarImageButton ibBack, MXThemeTitleBarRelativeLayout titleBar,
      NestedScrollView translucentLayout) {
    // The base class receives the number of observable slots; the generated subclass passes 0
    // because this layout binds no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.editScheduleContent = editScheduleContent;
    this.ibBack = ibBack;
    this.titleBar = titleBar;
    this.translucentLayout = translucentLayout;
  }

  @NonNull
  public static ActivityCreateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is used only to work out layout parameters, and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding for it, cast to this
    // type.
    return ViewDataBinding.<ActivityCreateScheduleLayoutBinding>inflateInternal(inflater, R.layout.activity_create_schedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCreateScheduleLayoutBinding>inflateInternal(inflater, R.layout.activity_create_schedule_layout, null, false, component);
  }

  public static ActivityCreateScheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateScheduleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated, and returns the binding cast to this type.
    return (ActivityCreateScheduleLayoutBinding)bind(component, view, R.layout.activity_create_schedule_layout);
  }
}
