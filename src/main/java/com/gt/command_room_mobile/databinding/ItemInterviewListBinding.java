/*
 * Declares the views and the InterViewItemViewModel variable of the item_interview_list layout,
 * with static helpers that inflate it or bind an existing view. A concrete subclass supplies the
 * views through the constructor, implements setViewInterItemViewModel and pushes data into the
 * views. Each overload without a component argument forwards DataBindingUtil's default component
 * to its counterpart. inflateInternal and bind both take R.layout.item_interview_list, so every
 * helper returns a binding for that one layout.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.InterViewItemViewModel;

public abstract class ItemInterviewListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llArriveOff;

  @NonNull
  public final LinearLayout llArriveOn;

  @NonNull
  public final LinearLayout llComeinOff;

  @NonNull
  public final LinearLayout llComeinOn;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout rlCotent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvImportantDepartment;

  @NonNull
  public final TextView tvImportantPerson;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPostponement;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrgent;

  @Bindable
  protected InterViewItemViewModel mViewInterItemViewModel;

  /**
   * The subclass passes the views in this parameter order from its bindings array, so a reordered
   * argument would put a view into the wrong field. _localFieldCount is the number of observable
   * fields the subclass may watch.
   */
  protected ItemInterviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ConstraintLayout clRight, ImageView ivMore,
      LinearLayout llArriveOff, LinearLayout llArriveOn, LinearLayout llComeinOff,
      LinearLayout llComeinOn, LinearLayout llFinish, LinearLayout llStatus, LinearLayout llTop,
      ConstraintLayout rlCotent, TextView tvDuration, TextView tvFirst, TextView tvImportant,
      TextView tvImportantDepartment, TextView tvImportantPerson, TextView tvPersonCount,
      TextView tvPostponement, TextView tvStatus, TextView tvTime, TextView tvUrgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.clRight = clRight;
    this.ivMore = ivMore;
    this.llArriveOff = llArriveOff;
    this.llArriveOn = llArriveOn;
    this.llComeinOff = llComeinOff;
    this.llComeinOn = llComeinOn;
    this.llFinish = llFinish;
    this.llStatus = llStatus;
    this.llTop = llTop;
    this.rlCotent = rlCotent;
    this.tvDuration = tvDuration;
    this.tvFirst = tvFirst;
    this.tvImportant = tvImportant;
    this.tvImportantDepartment = tvImportantDepartment;
    this.tvImportantPerson = tvImportantPerson;
    this.tvPersonCount = tvPersonCount;
    this.tvPostponement = tvPostponement;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUrgent = tvUrgent;
  }

  /**
   * The argument may be null. Implementations are expected to store it and schedule a rebind.
   */
  public abstract void setViewInterItemViewModel(
      @Nullable InterViewItemViewModel viewInterItemViewModel);

  /**
   * Returns the last value given to the setter, or null before the first call.
   */
  @Nullable
  public InterViewItemViewModel getViewInterItemViewModel() {
    return mViewInterItemViewModel;
  }

  @NonNull
  public static ItemInterviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then there is no parent to attach to.
    return ViewDataBinding.<ItemInterviewListBinding>inflateInternal(inflater, R.layout.item_interview_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemInterviewListBinding>inflateInternal(inflater, R.layout.item_interview_list, null, false, component);
  }

  public static ItemInterviewListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_interview_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so view must come from
    // item_interview_list.
    return (ItemInterviewListBinding)bind(component, view, R.layout.item_interview_list);
  }
}
