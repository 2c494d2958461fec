/*
 * Defines the typed binding for the layout item_list_my_schedule_week_allday. It keeps that
 * layout's views as final fields, and tvTitle, tvRoom and tvHalftag are among them. It also keeps
 * the item view model last set, and exposes static inflate and bind factories for that one layout
 * resource. Callers get an instance from a factory and then pass their model to
 * setItemviewmodelWeekAllDayViewModel, which a subclass must supply.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAllDayViewModel;

/**
 * Unlike the month half-day binding, this view set has no time text view.
 */
public abstract class ItemListMyScheduleWeekAlldayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final View leftview;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvHalftag;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass setter stores a model, and returned as is by the getter below.
   */
  @Bindable
  protected ItemWorkbenchMyScheduleWeekAllDayViewModel mItemviewmodelWeekAllDayViewModel;

  /**
   * Each view parameter must be the matching view from the inflated tree, and the fields are
   * assigned once here. _localFieldCount sizes the base class's slots for observable listeners.
   */
  protected ItemListMyScheduleWeekAlldayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, LinearLayout constraintLayout, View leftview,
      RelativeLayout rlContent, TextView tvHalftag, TextView tvRoom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.constraintLayout = constraintLayout;
    this.leftview = leftview;
    this.rlContent = rlContent;
    this.tvHalftag = tvHalftag;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass stores the value and decides how a rebind is triggered.
   */
  public abstract void setItemviewmodelWeekAllDayViewModel(
      @Nullable ItemWorkbenchMyScheduleWeekAllDayViewModel itemviewmodelWeekAllDayViewModel);

  @Nullable
  public ItemWorkbenchMyScheduleWeekAllDayViewModel getItemviewmodelWeekAllDayViewModel() {
    return mItemviewmodelWeekAllDayViewModel;
  }

  @NonNull
  public static ItemListMyScheduleWeekAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the overload below performs the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyScheduleWeekAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMyScheduleWeekAlldayBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_week_allday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMyScheduleWeekAlldayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyScheduleWeekAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view and its layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<ItemListMyScheduleWeekAlldayBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_week_allday, null, false, component);
  }

  public static ItemListMyScheduleWeekAlldayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMyScheduleWeekAlldayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id; the cast assumes the view came
    // from item_list_my_schedule_week_allday.
    return (ItemListMyScheduleWeekAlldayBinding)bind(component, view, R.layout.item_list_my_schedule_week_allday);
  }
}
