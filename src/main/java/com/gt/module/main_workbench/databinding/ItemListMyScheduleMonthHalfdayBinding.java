/*
 * Defines the typed binding for the layout item_list_my_schedule_month_halfday. It holds that
 * layout's views as final fields and keeps the item view model last handed to it. Its static
 * inflate and bind factories all resolve to the same layout resource. Callers first get an
 * instance from inflate or bind, then pass a model to setItemviewmodel, which
 * ItemListMyScheduleMonthHalfdayBindingImpl implements by marking its state dirty and scheduling a
 * rebind.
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
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthHalfDayViewModel;

/**
 * Abstract only in the setter: the subclass owns the dirty-flag logic, while the getter here just
 * returns the stored field.
 */
public abstract class ItemListMyScheduleMonthHalfdayBinding extends ViewDataBinding {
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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ItemWorkbenchMyScheduleMonthHalfDayViewModel mItemviewmodel;

  /**
   * Takes views the subclass has already found in the inflated tree. _localFieldCount sets how
   * many observable slots the base class keeps for listener registration, and the subclass passes
   * 1 for its single obsEntity slot.
   */
  protected ItemListMyScheduleMonthHalfdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, LinearLayout constraintLayout, View leftview,
      RelativeLayout rlContent, TextView tvHalftag, TextView tvRoom, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.constraintLayout = constraintLayout;
    this.leftview = leftview;
    this.rlContent = rlContent;
    this.tvHalftag = tvHalftag;
    this.tvRoom = tvRoom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemviewmodel(
      @Nullable ItemWorkbenchMyScheduleMonthHalfDayViewModel itemviewmodel);

  @Nullable
  public ItemWorkbenchMyScheduleMonthHalfDayViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  @NonNull
  public static ItemListMyScheduleMonthHalfdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on, so the component-taking overload below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyScheduleMonthHalfdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMyScheduleMonthHalfdayBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_month_halfday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMyScheduleMonthHalfdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyScheduleMonthHalfdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the root view's layout parameters are not resolved against a
    // parent, and the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemListMyScheduleMonthHalfdayBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_month_halfday, null, false, component);
  }

  public static ItemListMyScheduleMonthHalfdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMyScheduleMonthHalfdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout resource, since the lookup
    // is keyed by that layout id.
    return (ItemListMyScheduleMonthHalfdayBinding)bind(component, view, R.layout.item_list_my_schedule_month_halfday);
  }
}
