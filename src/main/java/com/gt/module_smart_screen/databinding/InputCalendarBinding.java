/*
 * Typed binding for the input_calendar layout: it holds the CalendarViewModel variable and offers
 * static inflate and bind factories that pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.CalendarViewModel;

public abstract class InputCalendarBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter and read back by getCalendarViewModel.
   */
  @Bindable
  protected CalendarViewModel mCalendarViewModel;

  protected InputCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCalendarViewModel(CalendarViewModel calendarViewModel);

  public CalendarViewModel getCalendarViewModel() {
    return mCalendarViewModel;
  }

  @NonNull
  public static InputCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<InputCalendarBinding>inflateInternal(inflater, R.layout.input_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static InputCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<InputCalendarBinding>inflateInternal(inflater, R.layout.input_calendar, null, false, component);
  }

  public static InputCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from
    // input_calendar.
    return (InputCalendarBinding)bind(component, view, R.layout.input_calendar);
  }
}
