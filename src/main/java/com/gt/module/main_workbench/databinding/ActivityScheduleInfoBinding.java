/*
 * Declares the typed binding for the schedule-detail layout activity_schedule_info. It holds one
 * final field per view with an id, plus a single bindable ScheduleInfoViewModel variable. The
 * protected constructor stores view references resolved by a concrete subclass, so every field is
 * set once and never reassigned. The static inflate overloads build the view tree from the layout
 * resource, while bind attaches to an existing tree. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.ScheduleInfoViewModel;

/**
 * 日程详情
 */
public abstract class ActivityScheduleInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOpenschedule;

  @NonNull
  public final AppCompatEditText etAddress;

  /**
   * Typed as TextView, so no AppCompatEditText editing API is reachable through this field.
   */
  @NonNull
  public final TextView etDesc;

  /**
   * Also a TextView, like etDesc, unlike the AppCompatEditText fields etAddress and etTitle.
   */
  @NonNull
  public final TextView etRemind;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivDescClose;

  @NonNull
  public final ImageView ivDescDesc;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout llSyncGroupLeaderCheck;

  @NonNull
  public final LinearLayout llSyncLeadCheck;

  @NonNull
  public final LinearLayout llSyncSystemCheck;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlDescDesc;

  @NonNull
  public final RelativeLayout rlEnddate;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlRemind;

  @NonNull
  public final RelativeLayout rlRemindDesc;

  @NonNull
  public final RelativeLayout rlStartdate;

  @NonNull
  public final Switch switchcompat;

  /**
   * An ImageView, so text setters are not available through this field.
   */
  @NonNull
  public final ImageView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvEnddate;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvStartdate;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvSyncGroupLeaderName;

  @NonNull
  public final TextView tvSyncLeadName;

  @NonNull
  public final TextView tvSyncSystemName;

  @Bindable
  protected ScheduleInfoViewModel mViewModelInfoViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observable listeners.
   * The remaining arguments are the views, in the same order as the fields.
   */
  protected ActivityScheduleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOpenschedule, AppCompatEditText etAddress, TextView etDesc, TextView etRemind,
      AppCompatEditText etTitle, ImageView ivClose, ImageView ivContacts, ImageView ivDesc,
      ImageView ivDescClose, ImageView ivDescDesc, ImageView ivFile, ImageView ivImage,
      ImageView ivNotice, ImageView ivRemind, LinearLayout llSyncGroupLeaderCheck,
      LinearLayout llSyncLeadCheck, LinearLayout llSyncSystemCheck, RecyclerView recyclerViewFile,
      RecyclerView recyclerViewImage, RelativeLayout rlDesc, RelativeLayout rlDescDesc,
      RelativeLayout rlEnddate, RelativeLayout rlFile, RelativeLayout rlImage,
      RelativeLayout rlRemind, RelativeLayout rlRemindDesc, RelativeLayout rlStartdate,
      Switch switchcompat, ImageView tvAddress, TextView tvContacts, TextView tvDateType,
      TextView tvEndTitle, TextView tvEnddate, TextView tvEndtime, TextView tvFile, TextView tvImage,
      TextView tvStartTitle, TextView tvStartdate, TextView tvStarttime, TextView tvSyncGroupLeaderName,
      TextView tvSyncLeadName, TextView tvSyncSystemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOpenschedule = cbOpenschedule;
    this.etAddress = etAddress;
    this.etDesc = etDesc;
    this.etRemind = etRemind;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.ivContacts = ivContacts;
    this.ivDesc = ivDesc;
    this.ivDescClose = ivDescClose;
    this.ivDescDesc = ivDescDesc;
    this.ivFile = ivFile;
    this.ivImage = ivImage;
    this.ivNotice = ivNotice;
    this.ivRemind = ivRemind;
    this.llSyncGroupLeaderCheck = llSyncGroupLeaderCheck;
    this.llSyncLeadCheck = llSyncLeadCheck;
    this.llSyncSystemCheck = llSyncSystemCheck;
    this.recyclerViewFile = recyclerViewFile;
    this.recyclerViewImage = recyclerViewImage;
    this.rlDesc = rlDesc;
    this.rlDescDesc = rlDescDesc;
    this.rlEnddate = rlEnddate;
    this.rlFile = rlFile;
    this.rlImage = rlImage;
    this.rlRemind = rlRemind;
    this.rlRemindDesc = rlRemindDesc;
    this.rlStartdate = rlStartdate;
    this.switchcompat = switchcompat;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvDateType = tvDateType;
    this.tvEndTitle = tvEndTitle;
    this.tvEnddate = tvEnddate;
    this.tvEndtime = tvEndtime;
    this.tvFile = tvFile;
    this.tvImage = tvImage;
    this.tvStartTitle = tvStartTitle;
    this.tvStartdate = tvStartdate;
    this.tvStarttime = tvStarttime;
    this.tvSyncGroupLeaderName = tvSyncGroupLeaderName;
    this.tvSyncLeadName = tvSyncLeadName;
    this.tvSyncSystemName = tvSyncSystemName;
  }

  /**
   * Abstract, so each concrete binding decides how the view model reaches its views.
   */
  public abstract void setViewModelInfoViewModel(@Nullable ScheduleInfoViewModel viewModelInfoViewModel);

  @Nullable
  public ScheduleInfoViewModel getViewModelInfoViewModel() {
    // Returns null until a view model has been set.
    return mViewModelInfoViewModel;
  }

  @NonNull
  public static ActivityScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_schedule_info and returns its binding, typed by
    // the type argument.
    return ViewDataBinding.<ActivityScheduleInfoBinding>inflateInternal(inflater, R.layout.activity_schedule_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleInfoBinding>inflateInternal(inflater, R.layout.activity_schedule_info, null, false, component);
  }

  public static ActivityScheduleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from activity_schedule_info. The cast
    // assumes the binding found for it is of this class.
    return (ActivityScheduleInfoBinding)bind(component, view, R.layout.activity_schedule_info);
  }
}
