/*
 * Exposes the views of one app-center list row, R.layout.item_app_list_appcenter, together with
 * its bindable ItemAppCenterListViewModel. It offers inflate and bind factories for that layout.
 * After creating a row through a factory, the caller hands it its model via
 * setItemAppcenterListViewModel. The implementing subclass turns that into a rebind of the name,
 * the brief and the two click commands.
 */
package com.gt.module_appcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_appcenter.R;
import com.gt.module_appcenter.viewmodel.itemviewmodel.ItemAppCenterListViewModel;

public abstract class ItemAppListAppcenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView appAdd;

  @NonNull
  public final ConstraintLayout appAddLayout;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView ivMxConversationResultItemDivider;

  /**
   * Row model currently bound, assigned by the subclass setter and null until the row gets one.
   */
  @Bindable
  protected ItemAppCenterListViewModel mItemAppcenterListViewModel;

  /**
   * The view parameters must keep this order, because the subclass passes them positionally from
   * its bindings array.
   */
  protected ItemAppListAppcenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appAdd, ConstraintLayout appAddLayout, TextView appDesc, ImageView appIcon,
      TextView appInfo, TextView appName, ImageView ivMxConversationResultItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appAdd = appAdd;
    this.appAddLayout = appAddLayout;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appInfo = appInfo;
    this.appName = appName;
    this.ivMxConversationResultItemDivider = ivMxConversationResultItemDivider;
  }

  /**
   * Implementations store the model and request a rebind. With null, the next pass hands null text
   * and null commands to the view adapters.
   */
  public abstract void setItemAppcenterListViewModel(
      @Nullable ItemAppCenterListViewModel itemAppcenterListViewModel);

  @Nullable
  public ItemAppCenterListViewModel getItemAppcenterListViewModel() {
    return mItemAppcenterListViewModel;
  }

  @NonNull
  public static ItemAppListAppcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppListAppcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is always item_app_list_appcenter.
    return ViewDataBinding.<ItemAppListAppcenterBinding>inflateInternal(inflater, R.layout.item_app_list_appcenter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppListAppcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppListAppcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated row is left without a parent, so the caller or a list container must attach it.
    return ViewDataBinding.<ItemAppListAppcenterBinding>inflateInternal(inflater, R.layout.item_app_list_appcenter, null, false, component);
  }

  @NonNull
  public static ItemAppListAppcenterBinding bind(@NonNull View view) {
    // The view must be the root of item_app_list_appcenter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppListAppcenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppListAppcenterBinding)bind(component, view, R.layout.item_app_list_appcenter);
  }
}
