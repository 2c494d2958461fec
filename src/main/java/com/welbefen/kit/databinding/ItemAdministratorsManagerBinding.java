/*
 * Declares the binding for the item_administrators_manager layout: it holds the avatar view found
 * in that layout plus one bindable view-model slot, and leaves the setter abstract so a concrete
 * subclass can record the change and schedule a rebind. Callers get an instance through inflate,
 * which builds the view tree, or bind, which wraps an existing view. Both pass a binding
 * component, using DataBindingUtil's default when none is given. The row is then fed by handing a
 * view model to setItemGroupManagerViewModel.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.setting.ItemAdminGroupManagerViewModel;
import com.welbefen.kit.R;

public abstract class ItemAdministratorsManagerBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  /**
   * Only the subclass setter writes this, so it stays null until a view model is set, and the
   * getter returns exactly what was last set, including null.
   */
  @Bindable
  protected ItemAdminGroupManagerViewModel mItemGroupManagerViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to;
   * the concrete subclass passes 1.
   */
  protected ItemAdministratorsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setItemGroupManagerViewModel(
      @Nullable ItemAdminGroupManagerViewModel itemGroupManagerViewModel);

  @Nullable
  public ItemAdminGroupManagerViewModel getItemGroupManagerViewModel() {
    return mItemGroupManagerViewModel;
  }

  @NonNull
  public static ItemAdministratorsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdministratorsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ItemAdministratorsManagerBinding>inflateInternal(inflater, R.layout.item_administrators_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdministratorsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdministratorsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemAdministratorsManagerBinding>inflateInternal(inflater, R.layout.item_administrators_manager, null, false, component);
  }

  public static ItemAdministratorsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdministratorsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_administrators_manager; bind looks up the
    // binding for that layout id.
    return (ItemAdministratorsManagerBinding)bind(component, view, R.layout.item_administrators_manager);
  }
}
