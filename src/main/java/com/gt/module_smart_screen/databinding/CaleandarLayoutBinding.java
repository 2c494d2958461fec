/*
 * Declares the binding type for the calendar layout: it holds the layout's calendar, arrow icons,
 * date row and text views as final fields, plus a view-model field. The static inflate and bind
 * methods all lead into ViewDataBinding with R.layout.caleandar_layout; the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel;
import com.haibin.calendarview.CalendarView;

/**
 * Abstract because it cannot set the view model itself; setFragmentViewModel is left to a
 * subclass.
 */
public abstract class CaleandarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView tvToday;

  /**
   * getFragmentViewModel returns whatever has been stored here, which is null until something
   * assigns it.
   */
  @Bindable
  protected MeeTingFragmentVIewModel mFragmentViewModel;

  /**
   * The views are passed in already located. _localFieldCount goes to the superclass as the number
   * of observable slots a subclass may register.
   */
  protected CaleandarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView iconLeft, ImageView iconRight, RelativeLayout rlDate,
      TextView textDate, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.rlDate = rlDate;
    this.textDate = textDate;
    this.tvToday = tvToday;
  }

  public abstract void setFragmentViewModel(@Nullable MeeTingFragmentVIewModel fragmentViewModel);

  @Nullable
  public MeeTingFragmentVIewModel getFragmentViewModel() {
    return mFragmentViewModel;
  }

  /**
   * Uses the default component, so the result is the same as calling the four-argument overload
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static CaleandarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.caleandar_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CaleandarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<CaleandarLayoutBinding>inflateInternal(inflater, R.layout.caleandar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaleandarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.caleandar_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CaleandarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CaleandarLayoutBinding>inflateInternal(inflater, R.layout.caleandar_layout, null, false, component);
  }

  public static CaleandarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CaleandarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as R.layout.caleandar_layout and casts the result to this
    // type.
    return (CaleandarLayoutBinding)bind(component, view, R.layout.caleandar_layout);
  }
}
