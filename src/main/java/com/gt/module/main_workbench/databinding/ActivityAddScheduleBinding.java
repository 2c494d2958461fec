/*
 * Holds typed references to the views of the activity_add_schedule layout and to one
 * AddScheduleViewModel variable, so calling code reaches widgets through fields instead of looking
 * them up by id. Instances come only from the static inflate or bind factories, which hand the
 * layout id to ViewDataBinding; the concrete subclass it returns fills every view field once in
 * the constructor. After creation the caller passes the view model through
 * setViewModelScheduleSchedule, and the getter returns whatever was last set.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.AddScheduleViewModel;
import com.gt.module.main_workbench.widget.SwitchButton;

/**
 * Abstract because setViewModelScheduleSchedule has no body here; the object returned by inflate
 * or bind is a concrete subclass, so callers should hold this type and never construct it
 * directly.
 */
public abstract class ActivityAddScheduleBinding extends ViewDataBinding {
  /**
   * Each view field below is marked NonNull, is final and is assigned only from the constructor
   * argument of the same name; a field's class follows the widget in the layout, so etAddress and
   * etTitle are AppCompatEditTexts while etDesc and etRemind are TextViews.
   */
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final TextView etDesc;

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

  /**
   * swithBtn is the module's own SwitchButton widget, so its methods come from that class and not
   * from a framework switch.
   */
  @NonNull
  public final SwitchButton swithBtn;

  /**
   * tvAddress, tvConversationPartnerImage and tvConversationTypeImage are ImageViews, so they take
   * drawables rather than text.
   */
  @NonNull
  public final ImageView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final ImageView tvConversationPartnerImage;

  @NonNull
  public final TextView tvConversationPartnerName;

  @NonNull
  public final ImageView tvConversationTypeImage;

  @NonNull
  public final TextView tvConversationTypeName;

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

  /**
   * Backing field for the layout's bindable view model; it is null until
   * setViewModelScheduleSchedule is called, and protected so the concrete subclass can write it.
   */
  @Bindable
  protected AddScheduleViewModel mViewModelScheduleSchedule;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * remaining arguments arrive in the same order as the field declarations and map one to one onto
   * them.
   */
  protected ActivityAddScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAddress, TextView etDesc, TextView etRemind, AppCompatEditText etTitle,
      ImageView ivClose, ImageView ivContacts, ImageView ivDesc, ImageView ivDescClose,
      ImageView ivDescDesc, ImageView ivFile, ImageView ivImage, ImageView ivNotice,
      ImageView ivRemind, LinearLayout llSyncGroupLeaderCheck, LinearLayout llSyncLeadCheck,
      LinearLayout llSyncSystemCheck, RecyclerView recyclerViewFile, RecyclerView recyclerViewImage,
      RelativeLayout rlDesc, RelativeLayout rlDescDesc, RelativeLayout rlEnddate,
      RelativeLayout rlFile, RelativeLayout rlImage, RelativeLayout rlRemind,
      RelativeLayout rlRemindDesc, RelativeLayout rlStartdate, SwitchButton swithBtn,
      ImageView tvAddress, TextView tvContacts, ImageView tvConversationPartnerImage,
      TextView tvConversationPartnerName, ImageView tvConversationTypeImage,
      TextView tvConversationTypeName, TextView tvDateType, TextView tvEndTitle, TextView tvEnddate,
      TextView tvEndtime, TextView tvFile, TextView tvImage, TextView tvStartTitle,
      TextView tvStartdate, TextView tvStarttime, TextView tvSyncGroupLeaderName,
      TextView tvSyncLeadName, TextView tvSyncSystemName) {
    // The base constructor runs first, so the binding component and root are recorded before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.swithBtn = swithBtn;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvConversationPartnerImage = tvConversationPartnerImage;
    this.tvConversationPartnerName = tvConversationPartnerName;
    this.tvConversationTypeImage = tvConversationTypeImage;
    this.tvConversationTypeName = tvConversationTypeName;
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
   * Implemented by the concrete subclass, which stores the model in mViewModelScheduleSchedule;
   * the parameter is Nullable, so null is an accepted argument.
   */
  public abstract void setViewModelScheduleSchedule(@Nullable AddScheduleViewModel viewModelSchedule);

  /**
   * Returns the model last given to the setter, or null if none has been set yet.
   */
  @Nullable
  public AddScheduleViewModel getViewModelScheduleSchedule() {
    return mViewModelScheduleSchedule;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * tree is added to root at once, with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_schedule under root and returns the binding
    // created for that layout id; the non-deprecated overloads reach this with the default
    // component.
    return ViewDataBinding.<ActivityAddScheduleBinding>inflateInternal(inflater, R.layout.activity_add_schedule, root, attachToRoot, component);
  }

  /**
   * Variant for a standalone tree: it delegates with the default component and, through the
   * overload below, a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays detached, so the caller must add binding.getRoot() to
    // a container or set it as content itself.
    return ViewDataBinding.<ActivityAddScheduleBinding>inflateInternal(inflater, R.layout.activity_add_schedule, null, false, component);
  }

  /**
   * Binds a view that is already inflated, for example one set through setContentView, using the
   * default component.
   */
  public static ActivityAddScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or returns the binding for view under the activity_add_schedule id; the cast assumes
    // view was inflated from that layout.
    return (ActivityAddScheduleBinding)bind(component, view, R.layout.activity_add_schedule);
  }
}
