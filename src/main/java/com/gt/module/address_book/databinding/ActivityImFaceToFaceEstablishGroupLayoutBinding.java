/*
 * Declares the binding for the face-to-face group layout: four public view references, a bindable
 * ImFaceToFaceViewModel, and static factories keyed on
 * activity_im_face_to_face_establish_group_layout.
 * ActivityImFaceToFaceEstablishGroupLayoutBindingImpl extends it, fills the fields through the
 * protected constructor and implements setViewModel.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.base.widget.FaceToFaceInputView;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_book.R;
import com.gt.module_cloud_video.viewmodel.ImFaceToFaceViewModel;

public abstract class ActivityImFaceToFaceEstablishGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final FaceToFaceInputView faceToFaceInput;

  @NonNull
  public final TextView tvFaceToFaceText;

  @NonNull
  public final TextView tvHint;

  /**
   * Stored by the Impl's setViewModel and read by getViewModel and executeBindings; it is null
   * until a model is set.
   */
  @Bindable
  protected ImFaceToFaceViewModel mViewModel;

  /**
   * The Impl passes six as the local field count and the views it picked out of its bindings array
   * by index.
   */
  protected ActivityImFaceToFaceEstablishGroupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, FaceToFaceInputView faceToFaceInput,
      TextView tvFaceToFaceText, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.faceToFaceInput = faceToFaceInput;
    this.tvFaceToFaceText = tvFaceToFaceText;
    this.tvHint = tvHint;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ImFaceToFaceViewModel viewModel);

  @Nullable
  public ImFaceToFaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImFaceToFaceEstablishGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot works as it does for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImFaceToFaceEstablishGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Always inflates activity_im_face_to_face_establish_group_layout, whatever the caller's
    // context.
    return ViewDataBinding.<ActivityImFaceToFaceEstablishGroupLayoutBinding>inflateInternal(inflater, R.layout.activity_im_face_to_face_establish_group_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImFaceToFaceEstablishGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImFaceToFaceEstablishGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivityImFaceToFaceEstablishGroupLayoutBinding>inflateInternal(inflater, R.layout.activity_im_face_to_face_establish_group_layout, null, false, component);
  }

  public static ActivityImFaceToFaceEstablishGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImFaceToFaceEstablishGroupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the cast to this binding type fails.
    return (ActivityImFaceToFaceEstablishGroupLayoutBinding)bind(component, view, R.layout.activity_im_face_to_face_establish_group_layout);
  }
}
