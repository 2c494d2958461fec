/*
 * Exposes the views of a recent-use app item layout, R.layout.mx_item_recent_use_app: an avatar
 * image inside its container and a nickname text inside an info container. It also carries a
 * bindable AppViewModel. Static inflate and bind factories create the binding or attach it to an
 * existing tree. The subclass implementing setAppViewModel decides whether the model reaches the
 * views.
 */
package com.gt.module_appcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_appcenter.R;
import com.gt.module_appcenter.viewmodel.AppViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class MxItemRecentUseAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appAvatarIv;

  @NonNull
  public final RelativeLayout appInfoContainer;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final MXVariableTextView brandServiceNickname;

  /**
   * Model as last set, returned unchanged by getAppViewModel and null until set.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  /**
   * The view parameters are taken positionally, so their order must match the subclass's call.
   */
  protected MxItemRecentUseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appAvatarIv, RelativeLayout appInfoContainer, FrameLayout avatarContainer,
      MXVariableTextView brandServiceNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appAvatarIv = appAvatarIv;
    this.appInfoContainer = appInfoContainer;
    this.avatarContainer = avatarContainer;
    this.brandServiceNickname = brandServiceNickname;
  }

  /**
   * Implemented by the subclass, which may store the model without binding it.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  @NonNull
  public static MxItemRecentUseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxItemRecentUseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is always mx_item_recent_use_app.
    return ViewDataBinding.<MxItemRecentUseAppBinding>inflateInternal(inflater, R.layout.mx_item_recent_use_app, root, attachToRoot, component);
  }

  @NonNull
  public static MxItemRecentUseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxItemRecentUseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated item is left without a parent, so the caller must attach it.
    return ViewDataBinding.<MxItemRecentUseAppBinding>inflateInternal(inflater, R.layout.mx_item_recent_use_app, null, false, component);
  }

  @NonNull
  public static MxItemRecentUseAppBinding bind(@NonNull View view) {
    // The view must be the root of mx_item_recent_use_app, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxItemRecentUseAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (MxItemRecentUseAppBinding)bind(component, view, R.layout.mx_item_recent_use_app);
  }
}
