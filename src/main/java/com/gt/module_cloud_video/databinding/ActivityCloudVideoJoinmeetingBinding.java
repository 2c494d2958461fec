/*
 * Holds typed references to the views of the join-meeting layout and to the view model they show,
 * and offers factory methods that inflate that layout or wrap an already inflated one. Each
 * inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in the
 * base bind, both with R.layout.activity_cloud_video_joinmeeting; the shorter overloads pass
 * DataBindingUtil's default component. The implementing subclass fills the view fields through the
 * protected constructor and supplies setViewModel. getViewModel only reads back the field that
 * setter writes.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoJoinMeetingViewModel;

public abstract class ActivityCloudVideoJoinmeetingBinding extends ViewDataBinding {
  @Bindable
  protected CloudVideoJoinMeetingViewModel mViewModel;

  public final AppCompatEditText aetJoinmeetingEdittextNumber;

  public final AppCompatEditText aetJoinmeetingEdittextWhatsyourname;

  public final AppTitleBar appTitlebar;

  public final ImageView ivJoinmeetingIcon;

  public final Switch shKeepCameraSwitch;

  public final Switch shMicrophoneSilenceSwitch;

  public final TextView tvJoinmeetingNumber;

  public final TextView tvKeepCamera;

  public final TextView tvMicrophoneSilence;

  public final TextView tvWhatsyourname;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 11, one per observed view model field.
   */
  protected ActivityCloudVideoJoinmeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetJoinmeetingEdittextNumber,
      AppCompatEditText aetJoinmeetingEdittextWhatsyourname, AppTitleBar appTitlebar,
      ImageView ivJoinmeetingIcon, Switch shKeepCameraSwitch, Switch shMicrophoneSilenceSwitch,
      TextView tvJoinmeetingNumber, TextView tvKeepCamera, TextView tvMicrophoneSilence,
      TextView tvWhatsyourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetJoinmeetingEdittextNumber = aetJoinmeetingEdittextNumber;
    this.aetJoinmeetingEdittextWhatsyourname = aetJoinmeetingEdittextWhatsyourname;
    this.appTitlebar = appTitlebar;
    this.ivJoinmeetingIcon = ivJoinmeetingIcon;
    this.shKeepCameraSwitch = shKeepCameraSwitch;
    this.shMicrophoneSilenceSwitch = shMicrophoneSilenceSwitch;
    this.tvJoinmeetingNumber = tvJoinmeetingNumber;
    this.tvKeepCamera = tvKeepCamera;
    this.tvMicrophoneSilence = tvMicrophoneSilence;
    this.tvWhatsyourname = tvWhatsyourname;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable CloudVideoJoinMeetingViewModel viewModel);

  @Nullable
  public CloudVideoJoinMeetingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudVideoJoinmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: with a null root or false, the returned views have
    // no parent yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoJoinmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoJoinmeetingBinding>inflateInternal(inflater, R.layout.activity_cloud_video_joinmeeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudVideoJoinmeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoJoinmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the inflated tree is returned detached and the caller
    // must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityCloudVideoJoinmeetingBinding>inflateInternal(inflater, R.layout.activity_cloud_video_joinmeeting, null, false, component);
  }

  public static ActivityCloudVideoJoinmeetingBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere; the view must come from
    // activity_cloud_video_joinmeeting, whose layout id tells the base bind which binding to
    // build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudVideoJoinmeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityCloudVideoJoinmeetingBinding)bind(component, view, R.layout.activity_cloud_video_joinmeeting);
  }
}
