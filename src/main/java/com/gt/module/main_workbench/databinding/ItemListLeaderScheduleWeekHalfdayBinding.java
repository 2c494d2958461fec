/*
 * Abstract binding for the week-schedule half-day list item, holding eight views and the half-day
 * item view model. It has the same views as the all-day binding plus tvTime. The static inflate
 * methods build the view from layout item_list_leader_schedule_week_halfday, and the bind methods
 * attach to a view already built from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the subclass implements setItemviewmodel to store
 * into the bindable field that getItemviewmodel returns.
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
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekHalfDayViewModel;

public abstract class ItemListLeaderScheduleWeekHalfdayBinding extends ViewDataBinding {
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

  /**
   * Extra text view for this half-day row.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current half-day view model; null until the subclass setter stores one.
   */
  @Bindable
  protected ItemWorkbenchLeaderScheduleWeekHalfDayViewModel mItemviewmodel;

  /**
   * The subclass must pass the views in this parameter order, since each is assigned by position
   * to a final field.
   */
  protected ItemListLeaderScheduleWeekHalfdayBinding(Object _bindingComponent, View _root,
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
      @Nullable ItemWorkbenchLeaderScheduleWeekHalfDayViewModel itemviewmodel);

  @Nullable
  public ItemWorkbenchLeaderScheduleWeekHalfDayViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemListLeaderScheduleWeekHalfdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLeaderScheduleWeekHalfdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, so the generic
    // type must match the layout.
    return ViewDataBinding.<ItemListLeaderScheduleWeekHalfdayBinding>inflateInternal(inflater, R.layout.item_list_leader_schedule_week_halfday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListLeaderScheduleWeekHalfdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLeaderScheduleWeekHalfdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view without parent layout parameters.
    return ViewDataBinding.<ItemListLeaderScheduleWeekHalfdayBinding>inflateInternal(inflater, R.layout.item_list_leader_schedule_week_halfday, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one held by a list holder.
   */
  public static ItemListLeaderScheduleWeekHalfdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLeaderScheduleWeekHalfdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding class by layout id, so this cast holds only for views
    // inflated from this layout.
    return (ItemListLeaderScheduleWeekHalfdayBinding)bind(component, view, R.layout.item_list_leader_schedule_week_halfday);
  }
}
