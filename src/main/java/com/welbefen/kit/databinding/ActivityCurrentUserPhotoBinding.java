/*
 * Declares the abstract binding for the current-user photo screen: a title bar, an included view,
 * a photo area with its image and hint text, and two clickable rows. It holds a bindable
 * CurrentUserPhotoViewModel. The generated subclass implements the setter and uses the stored
 * model in its binding pass. The static inflate and bind overloads all resolve to the same layout
 * resource, using DataBindingUtil's default component when none is given.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.CurrentUserPhotoViewModel;
import com.welbefen.kit.R;

public abstract class ActivityCurrentUserPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  /**
   * This is typed only as a View, so callers must cast it before using anything specific to the
   * included layout.
   */
  @NonNull
  public final View includeStyleDiagram;

  @NonNull
  public final LinearLayout llPhotoView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout rlOnclickPhoto;

  @NonNull
  public final RelativeLayout rlOnclickPicture;

  @NonNull
  public final TextView tvTheClues;

  /**
   * The abstract setter below stores the model here, and the getter returns it unchanged; the
   * getter returns null until a model is set.
   */
  @Bindable
  protected CurrentUserPhotoViewModel mCurrentPhotoViewModel;

  protected ActivityCurrentUserPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, View includeStyleDiagram,
      LinearLayout llPhotoView, ImageView photoView, RelativeLayout rlOnclickPhoto,
      RelativeLayout rlOnclickPicture, TextView tvTheClues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.includeStyleDiagram = includeStyleDiagram;
    this.llPhotoView = llPhotoView;
    this.photoView = photoView;
    this.rlOnclickPhoto = rlOnclickPhoto;
    this.rlOnclickPicture = rlOnclickPicture;
    this.tvTheClues = tvTheClues;
  }

  /**
   * The implementation is expected to store the model, mark the binding dirty and request a
   * rebind, so the views refresh on the next pass.
   */
  public abstract void setCurrentPhotoViewModel(@Nullable CurrentUserPhotoViewModel currentPhotoViewModel);

  @Nullable
  public CurrentUserPhotoViewModel getCurrentPhotoViewModel() {
    return mCurrentPhotoViewModel;
  }

  @NonNull
  public static ActivityCurrentUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrentUserPhotoBinding>inflateInternal(inflater, R.layout.activity_current_user_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrentUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has not been added to any container yet.
    return ViewDataBinding.<ActivityCurrentUserPhotoBinding>inflateInternal(inflater, R.layout.activity_current_user_photo, null, false, component);
  }

  public static ActivityCurrentUserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentUserPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout, and casts the result to this binding
    // type.
    return (ActivityCurrentUserPhotoBinding)bind(component, view, R.layout.activity_current_user_photo);
  }
}
