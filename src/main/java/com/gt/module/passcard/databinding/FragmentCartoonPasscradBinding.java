/*
 * Holds typed, non-null references to the views of the cartoon pass card fragment layout, covering
 * the avatar, logo, QR code, refresh controls and the user and company texts, along with the
 * bindable PassCartFragmentViewModel variable. The static inflate and bind methods all resolve to
 * ViewDataBinding's internal inflate or bind for R.layout.fragment_cartoon_passcrad. Overloads
 * without a component pass the default DataBinding component. The protected constructor receives
 * views that a concrete subclass has already resolved, and that subclass implements
 * setPassCardViewModel.
 */
package com.gt.module.passcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module.passcard.R;
import com.gt.module.passcard.viewmodel.PassCartFragmentViewModel;

public abstract class FragmentCartoonPasscradBinding extends ViewDataBinding {
  /**
   * The avatar uses the library's RCImageView type, so code that changes this field must keep that
   * type rather than a plain ImageView.
   */
  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final ImageView ivLogoImage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRefreshIcon;

  /**
   * The layout declares this as a RelativeLayout even though its name suggests a LinearLayout, and
   * the field type follows the layout.
   */
  @NonNull
  public final RelativeLayout llLeadingIcon;

  /**
   * Both logo and sl containers are PercentRelativeLayout, so their children are sized by
   * percentage attributes in the layout.
   */
  @NonNull
  public final PercentRelativeLayout rlLogoLayout;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final PercentRelativeLayout slLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected PassCartFragmentViewModel mPassCardViewModel;

  /**
   * The argument order must match the subclass's casts of its bindings array, one slot for each of
   * these twelve views.
   */
  protected FragmentCartoonPasscradBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView ivAvatar, ImageView ivLogoImage, ImageView ivQrCode,
      ImageView ivRefreshIcon, RelativeLayout llLeadingIcon, PercentRelativeLayout rlLogoLayout,
      RelativeLayout rlUserLayout, PercentRelativeLayout slLayout, TextView tvCompany,
      TextView tvName, TextView tvRefresh, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLogoImage = ivLogoImage;
    this.ivQrCode = ivQrCode;
    this.ivRefreshIcon = ivRefreshIcon;
    this.llLeadingIcon = llLeadingIcon;
    this.rlLogoLayout = rlLogoLayout;
    this.rlUserLayout = rlUserLayout;
    this.slLayout = slLayout;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvRefresh = tvRefresh;
    this.tvUsername = tvUsername;
  }

  /**
   * Implemented by the generated subclass, which writes the model into mPassCardViewModel.
   */
  public abstract void setPassCardViewModel(@Nullable PassCartFragmentViewModel PassCardViewModel);

  @Nullable
  public PassCartFragmentViewModel getPassCardViewModel() {
    return mPassCardViewModel;
  }

  @NonNull
  public static FragmentCartoonPasscradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application's default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartoonPasscradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cartoon_passcrad and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentCartoonPasscradBinding>inflateInternal(inflater, R.layout.fragment_cartoon_passcrad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartoonPasscradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartoonPasscradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so its layout params are not resolved against
    // any container.
    return ViewDataBinding.<FragmentCartoonPasscradBinding>inflateInternal(inflater, R.layout.fragment_cartoon_passcrad, null, false, component);
  }

  public static FragmentCartoonPasscradBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of
    // R.layout.fragment_cartoon_passcrad.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartoonPasscradBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the shared bind helper returns a plain ViewDataBinding.
    return (FragmentCartoonPasscradBinding)bind(component, view, R.layout.fragment_cartoon_passcrad);
  }
}
