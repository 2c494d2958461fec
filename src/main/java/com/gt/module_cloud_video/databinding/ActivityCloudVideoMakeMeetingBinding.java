/*
 * Holds typed references to the views of the meeting-creation layout and to the view model bound
 * to it, and supplies static factories that build a binding either by inflating that layout or by
 * attaching to a view already inflated from it. Callers only ever hold this abstract type. A
 * concrete subclass implements setViewModel and fills mViewModel, which getViewModel then reads
 * back.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoMakeMeetingViewModel;

/**
 * Each view field is final and non-null and is assigned once in the constructor, so activity code
 * can use it directly without a lookup or a null check.
 */
public abstract class ActivityCloudVideoMakeMeetingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetMakeMeetingsName;

  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final ImageView ivMakeAttendees;

  @NonNull
  public final ImageView ivMakeDeleteImage;

  @NonNull
  public final ImageView ivMakeMeetingTimeRightImg;

  @NonNull
  public final ImageView ivMakeModelRightImg;

  @NonNull
  public final ImageView ivMakeStartTimeRightImg;

  @NonNull
  public final LinearLayout llMakeName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMakeAttendees;

  /**
   * Written by the subclass's setViewModel and null until a model is set, which is why the getter
   * is nullable.
   */
  @Bindable
  protected CloudVideoMakeMeetingViewModel mViewModel;

  /**
   * The views arrive in the order the subclass passes them. _localFieldCount goes to the base
   * class, which uses it to size the observable slots the subclass may register.
   */
  protected ActivityCloudVideoMakeMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetMakeMeetingsName, AppTitleBar appTitlebar,
      ImageView ivMakeAttendees, ImageView ivMakeDeleteImage, ImageView ivMakeMeetingTimeRightImg,
      ImageView ivMakeModelRightImg, ImageView ivMakeStartTimeRightImg, LinearLayout llMakeName,
      RecyclerView recyclerView, RelativeLayout rlMakeAttendees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetMakeMeetingsName = aetMakeMeetingsName;
    this.appTitlebar = appTitlebar;
    this.ivMakeAttendees = ivMakeAttendees;
    this.ivMakeDeleteImage = ivMakeDeleteImage;
    this.ivMakeMeetingTimeRightImg = ivMakeMeetingTimeRightImg;
    this.ivMakeModelRightImg = ivMakeModelRightImg;
    this.ivMakeStartTimeRightImg = ivMakeStartTimeRightImg;
    this.llMakeName = llMakeName;
    this.recyclerView = recyclerView;
    this.rlMakeAttendees = rlMakeAttendees;
  }

  /**
   * Accepts null, as the annotation allows; the subclass decides how each view reacts to a missing
   * model.
   */
  public abstract void setViewModel(@Nullable CloudVideoMakeMeetingViewModel viewModel);

  @Nullable
  public CloudVideoMakeMeetingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudVideoMakeMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot mean what they mean for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudVideoMakeMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_cloud_video_make_meeting and returns the binding for it. The
    // component arrives typed as Object and is forwarded unchanged.
    return ViewDataBinding.<ActivityCloudVideoMakeMeetingBinding>inflateInternal(inflater, R.layout.activity_cloud_video_make_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudVideoMakeMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudVideoMakeMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoMakeMeetingBinding>inflateInternal(inflater, R.layout.activity_cloud_video_make_meeting, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from the meeting-creation layout.
   */
  public static ActivityCloudVideoMakeMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCloudVideoMakeMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call returns a plain ViewDataBinding.
    return (ActivityCloudVideoMakeMeetingBinding)bind(component, view, R.layout.activity_cloud_video_make_meeting);
  }
}
