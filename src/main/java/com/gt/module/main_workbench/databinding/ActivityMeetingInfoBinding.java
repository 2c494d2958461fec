/*
 * Holds typed references to the views of the activity_meeting_info layout plus one bindable
 * MeetingInfoViewModel. Callers obtain it through inflate or bind, which pass the layout id to
 * ViewDataBinding; the concrete subclass then calls the constructor here with each view. The view
 * model is supplied later through setMeetingInfoViewModel and read back with
 * getMeetingInfoViewModel. All view fields are final, so the references stay fixed for the life of
 * the binding.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.MeetingInfoViewModel;

public abstract class ActivityMeetingInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddress;

  /**
   * etMeetHost, etMeetNum and etMeetPerson are TextViews, unlike etAddress and etTitle, so they do
   * not accept typed input by default.
   */
  @NonNull
  public final TextView etMeetHost;

  @NonNull
  public final TextView etMeetNum;

  @NonNull
  public final TextView etMeetPerson;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivMeetHost;

  @NonNull
  public final ImageView ivMeetInfo;

  @NonNull
  public final ImageView ivMeetInfoMore;

  @NonNull
  public final ImageView ivMeetNum;

  @NonNull
  public final ImageView ivMeetPerson;

  @NonNull
  public final ImageView ivMeetPersonClose;

  @NonNull
  public final RelativeLayout rlEnddate;

  @NonNull
  public final RelativeLayout rlMeetHost;

  @NonNull
  public final RelativeLayout rlMeetInfo;

  @NonNull
  public final RelativeLayout rlMeetNum;

  @NonNull
  public final RelativeLayout rlMeetPerson;

  @NonNull
  public final RelativeLayout rlStartdate;

  /**
   * tvAddress is an ImageView, while every other tv field here is a TextView.
   */
  @NonNull
  public final ImageView tvAddress;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvEnddate;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvMeetInfo;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvStartdate;

  @NonNull
  public final TextView tvStarttime;

  /**
   * Null until setMeetingInfoViewModel is called; protected so the concrete subclass can assign
   * it.
   */
  @Bindable
  protected MeetingInfoViewModel mMeetingInfoViewModel;

  /**
   * Arguments map one to one onto the fields in declared order; _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected ActivityMeetingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAddress, TextView etMeetHost, TextView etMeetNum, TextView etMeetPerson,
      AppCompatEditText etTitle, ImageView ivMeetHost, ImageView ivMeetInfo,
      ImageView ivMeetInfoMore, ImageView ivMeetNum, ImageView ivMeetPerson,
      ImageView ivMeetPersonClose, RelativeLayout rlEnddate, RelativeLayout rlMeetHost,
      RelativeLayout rlMeetInfo, RelativeLayout rlMeetNum, RelativeLayout rlMeetPerson,
      RelativeLayout rlStartdate, ImageView tvAddress, TextView tvEndTitle, TextView tvEnddate,
      TextView tvEndtime, TextView tvMeetInfo, TextView tvStartTitle, TextView tvStartdate,
      TextView tvStarttime) {
    // The base constructor records the component and root before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etMeetHost = etMeetHost;
    this.etMeetNum = etMeetNum;
    this.etMeetPerson = etMeetPerson;
    this.etTitle = etTitle;
    this.ivMeetHost = ivMeetHost;
    this.ivMeetInfo = ivMeetInfo;
    this.ivMeetInfoMore = ivMeetInfoMore;
    this.ivMeetNum = ivMeetNum;
    this.ivMeetPerson = ivMeetPerson;
    this.ivMeetPersonClose = ivMeetPersonClose;
    this.rlEnddate = rlEnddate;
    this.rlMeetHost = rlMeetHost;
    this.rlMeetInfo = rlMeetInfo;
    this.rlMeetNum = rlMeetNum;
    this.rlMeetPerson = rlMeetPerson;
    this.rlStartdate = rlStartdate;
    this.tvAddress = tvAddress;
    this.tvEndTitle = tvEndTitle;
    this.tvEnddate = tvEnddate;
    this.tvEndtime = tvEndtime;
    this.tvMeetInfo = tvMeetInfo;
    this.tvStartTitle = tvStartTitle;
    this.tvStartdate = tvStartdate;
    this.tvStarttime = tvStarttime;
  }

  /**
   * Abstract here; the concrete subclass implements it, and the parameter is Nullable.
   */
  public abstract void setMeetingInfoViewModel(@Nullable MeetingInfoViewModel meetingInfoViewModel);

  /**
   * Returns the model last stored, or null before any set.
   */
  @Nullable
  public MeetingInfoViewModel getMeetingInfoViewModel() {
    return mMeetingInfoViewModel;
  }

  /**
   * Default-component variant; attachToRoot true adds the inflated tree to root at once.
   */
  @NonNull
  public static ActivityMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the non-deprecated overloads reach it with the default component.
    return ViewDataBinding.<ActivityMeetingInfoBinding>inflateInternal(inflater, R.layout.activity_meeting_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the root detached for the caller to add.
    return ViewDataBinding.<ActivityMeetingInfoBinding>inflateInternal(inflater, R.layout.activity_meeting_info, null, false, component);
  }

  public static ActivityMeetingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or returns the binding for view under the activity_meeting_info id; the cast assumes
    // that layout.
    return (ActivityMeetingInfoBinding)bind(component, view, R.layout.activity_meeting_info);
  }
}
