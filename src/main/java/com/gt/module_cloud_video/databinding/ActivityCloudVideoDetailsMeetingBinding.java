/*
 * Binds the meeting-details activity layout to a CloudVideoDetailsMeetingViewModel and exposes the
 * layout's ten views as final fields. Every static factory ends in ViewDataBinding with the
 * activity_cloud_video_details_meeting layout. inflate builds a new view tree and bind wraps one
 * that already exists. A caller gets an instance from one of these, then passes the model to
 * setViewModel.
 */
package com.gt.module_cloud_video.databinding;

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

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoDetailsMeetingViewModel;

/**
 * Abstract, so instances come only from the inflate and bind factories below, never from direct
 * construction.
 */
public abstract class ActivityCloudVideoDetailsMeetingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetMakeMeetingsName;

  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final ImageView ivCopyMeetingNumber;

  @NonNull
  public final ImageView ivMakeAttendees;

  @NonNull
  public final LinearLayout llMakeName;

  @NonNull
  public final LinearLayout llMeetingPersonnelListLayout;

  @NonNull
  public final LinearLayout llMeetingsDateils;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMakeAttendees;

  @NonNull
  public final TextView tvHmTime;

  @Bindable
  protected CloudVideoDetailsMeetingViewModel mViewModel;

  protected ActivityCloudVideoDetailsMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetMakeMeetingsName, AppTitleBar appTitlebar,
      ImageView ivCopyMeetingNumber, ImageView ivMakeAttendees, LinearLayout llMakeName,
      LinearLayout llMeetingPersonnelListLayout, LinearLayout llMeetingsDateils,
      RecyclerView recyclerView, RelativeLayout rlMakeAttendees, TextView tvHmTime) {
    // The local field count tells ViewDataBinding how many observable fields it must track for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetMakeMeetingsName = aetMakeMeetingsName;
    this.appTitlebar = appTitlebar;
    this.ivCopyMeetingNumber = ivCopyMeetingNumber;
    this.ivMakeAttendees = ivMakeAttendees;
    this.llMakeName = llMakeName;
    this.llMeetingPersonnelListLayout = llMeetingPersonnelListLayout;
    this.llMeetingsDateils = llMeetingsDateils;
    this.recyclerView = recyclerView;
    this.rlMakeAttendees = rlMakeAttendees;
    this.tvHmTime = tvHmTime;
  }

  /**
   * A concrete subclass implements this, because the base class declares only the contract.
   */
  public abstract void setViewModel(@Nullable CloudVideoDetailsMeetingViewModel viewModel);

  @Nullable
  public CloudVideoDetailsMeetingViewModel getViewModel() {
    // Returns null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudVideoDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component into the deprecated four-argument overload, so
    // both paths behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root. A null
    // root means no parent layout params are applied.
    return ViewDataBinding.<ActivityCloudVideoDetailsMeetingBinding>inflateInternal(inflater, R.layout.activity_cloud_video_details_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudVideoDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned view is not attached anywhere. The caller must add it,
    // for example through setContentView.
    return ViewDataBinding.<ActivityCloudVideoDetailsMeetingBinding>inflateInternal(inflater, R.layout.activity_cloud_video_details_meeting, null, false, component);
  }

  public static ActivityCloudVideoDetailsMeetingBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudVideoDetailsMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityCloudVideoDetailsMeetingBinding)bind(component, view, R.layout.activity_cloud_video_details_meeting);
  }
}
