/*
 * Abstract binding for the week-schedule all-day list item, holding seven views and the all-day
 * item view model. The static inflate methods build the view from layout
 * item_list_leader_schedule_week_allday, and the bind methods attach to a view already built from
 * it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the ones that
 * take one. The subclass implements setItemviewmodel, which stores into the bindable field that
 * getItemviewmodel reads.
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
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAllDayViewModel;

public abstract class ItemListLeaderScheduleWeekAlldayBinding extends ViewDataBinding {
  /**
   * Views the subclass looks up by id only and never writes data into; they are exposed for
   * callers that need them.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final View leftview;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * These three text views receive the entity's period, address and subject when the subclass
   * binds.
   */
  @NonNull
  public final TextView tvHalftag;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current all-day view model; null until set, and read back unchanged by getItemviewmodel.
   */
  @Bindable
  protected ItemWorkbenchLeaderScheduleWeekAllDayViewModel mItemviewmodel;

  /**
   * The subclass passes the views found in the inflated tree in this parameter order; a wrong
   * order would put a view in the wrong field.
   */
  protected ItemListLeaderScheduleWeekAlldayBinding(Object _bindingComponent, View _root,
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

  public abstract void setItemviewmodel(
      @Nullable ItemWorkbenchLeaderScheduleWeekAllDayViewModel itemviewmodel);

  @Nullable
  public ItemWorkbenchLeaderScheduleWeekAllDayViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemListLeaderScheduleWeekAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLeaderScheduleWeekAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListLeaderScheduleWeekAlldayBinding>inflateInternal(inflater, R.layout.item_list_leader_schedule_week_allday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListLeaderScheduleWeekAlldayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLeaderScheduleWeekAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<ItemListLeaderScheduleWeekAlldayBinding>inflateInternal(inflater, R.layout.item_list_leader_schedule_week_allday, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one held by a list holder.
   */
  public static ItemListLeaderScheduleWeekAlldayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLeaderScheduleWeekAlldayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class by layout id, so this cast holds only for views built
    // from this layout.
    return (ItemListLeaderScheduleWeekAlldayBinding)bind(component, view, R.layout.item_list_leader_schedule_week_allday);
  }
}
