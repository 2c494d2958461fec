/*
 * Abstract binding for the week-schedule "add" list item, holding its two text views and the item
 * view model that fills them. The static inflate methods build the view from layout
 * item_list_leader_schedule_week_add, and the bind methods attach to a view already built from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that
 * take it. The subclass supplies setItemviewmodel, which stores the model in the bindable field
 * that getItemviewmodel reads back.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAddViewModel;

public abstract class ItemListLeaderScheduleWeekAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHalftag;

  /**
   * Holds the current item view model, or null before one is set; the subclass setter writes it
   * and getItemviewmodel returns it unchanged.
   */
  @Bindable
  protected ItemWorkbenchLeaderScheduleWeekAddViewModel mItemviewmodel;

  /**
   * The subclass finds the two views in the inflated tree and passes them here; _localFieldCount
   * is the number of observable fields the binding can listen to.
   */
  protected ItemListLeaderScheduleWeekAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdd, TextView tvHalftag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvHalftag = tvHalftag;
  }

  public abstract void setItemviewmodel(
      @Nullable ItemWorkbenchLeaderScheduleWeekAddViewModel itemviewmodel);

  @Nullable
  public ItemWorkbenchLeaderScheduleWeekAddViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemListLeaderScheduleWeekAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLeaderScheduleWeekAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListLeaderScheduleWeekAddBinding>inflateInternal(inflater, R.layout.item_list_leader_schedule_week_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListLeaderScheduleWeekAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLeaderScheduleWeekAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemListLeaderScheduleWeekAddBinding>inflateInternal(inflater, R.layout.item_list_leader_schedule_week_add, null, false, component);
  }

  /**
   * Use on a view that was already inflated from this layout, for example the item view held by a
   * list holder.
   */
  public static ItemListLeaderScheduleWeekAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLeaderScheduleWeekAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class by layout id, so the cast holds only for views built
    // from this layout.
    return (ItemListLeaderScheduleWeekAddBinding)bind(component, view, R.layout.item_list_leader_schedule_week_add);
  }
}
