/*
 * Gives typed access to the eighteen TextViews of the activity_interview_info layout and to the
 * view model that layout is bound with. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the fixed layout id R.layout.activity_interview_info. The
 * bind overloads wrap a view that was already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the @Deprecated ones that take
 * it. A concrete subclass must implement setViewModelInterViewInfo, while the getter only returns
 * what mViewModelInterViewInfo holds.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileInterViewInfoViewModel;

public abstract class ActivityInterviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCyry;

  @NonNull
  public final TextView tvCyryMoreImpotantValue;

  @NonNull
  public final TextView tvCyryMoreValue;

  @NonNull
  public final TextView tvCyryValue;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvEndtimeValue;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvHjValue;

  @NonNull
  public final TextView tvHjsc;

  @NonNull
  public final TextView tvHjscValue;

  @NonNull
  public final TextView tvHjzy;

  @NonNull
  public final TextView tvHjzyValue;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvStarttimeValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvYysj;

  @NonNull
  public final TextView tvYysjValue;

  @Bindable
  protected CommandRoomMobileInterViewInfoViewModel mViewModelInterViewInfo;

  protected ActivityInterviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCyry, TextView tvCyryMoreImpotantValue, TextView tvCyryMoreValue,
      TextView tvCyryValue, TextView tvEndtime, TextView tvEndtimeValue, TextView tvHj,
      TextView tvHjValue, TextView tvHjsc, TextView tvHjscValue, TextView tvHjzy,
      TextView tvHjzyValue, TextView tvStarttime, TextView tvStarttimeValue, TextView tvStatus,
      TextView tvStatusValue, TextView tvYysj, TextView tvYysjValue) {
    // _localFieldCount is the number of observable slots the subclass will track, and
    // ViewDataBinding sizes its listener storage from it, so it must match the ids the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCyry = tvCyry;
    this.tvCyryMoreImpotantValue = tvCyryMoreImpotantValue;
    this.tvCyryMoreValue = tvCyryMoreValue;
    this.tvCyryValue = tvCyryValue;
    this.tvEndtime = tvEndtime;
    this.tvEndtimeValue = tvEndtimeValue;
    this.tvHj = tvHj;
    this.tvHjValue = tvHjValue;
    this.tvHjsc = tvHjsc;
    this.tvHjscValue = tvHjscValue;
    this.tvHjzy = tvHjzy;
    this.tvHjzyValue = tvHjzyValue;
    this.tvStarttime = tvStarttime;
    this.tvStarttimeValue = tvStarttimeValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvYysj = tvYysj;
    this.tvYysjValue = tvYysjValue;
  }

  /**
   * The only way to attach a model to this layout from outside; null is allowed and detaches the
   * current one.
   */
  public abstract void setViewModelInterViewInfo(
      @Nullable CommandRoomMobileInterViewInfoViewModel viewModelInterViewInfo);

  @Nullable
  public CommandRoomMobileInterViewInfoViewModel getViewModelInterViewInfo() {
    return mViewModelInterViewInfo;
  }

  @NonNull
  public static ActivityInterviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false the returned root is not added to
    // root, though root still supplies the layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterviewInfoBinding>inflateInternal(inflater, R.layout.activity_interview_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterviewInfoBinding>inflateInternal(inflater, R.layout.activity_interview_info, null, false, component);
  }

  public static ActivityInterviewInfoBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from activity_interview_info, because the
    // layout id handed down is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInterviewInfoBinding)bind(component, view, R.layout.activity_interview_info);
  }
}
