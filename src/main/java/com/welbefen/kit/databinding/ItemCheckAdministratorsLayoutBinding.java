/*
 * Declares the binding for the item_check_administrators_layout layout, a row with an avatar and a
 * delete icon. It holds both of those views plus one bindable view-model slot, and leaves the
 * setter abstract so a concrete subclass can mark the change and schedule a rebind. Instances come
 * from inflate, which builds the view tree, or from bind, which wraps an existing view. Both use
 * DataBindingUtil's default component unless one is supplied, and the row is then driven by
 * calling setCheckPersonViewModel.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.setting.ItemCheckPersonViewModel;
import com.welbefen.kit.R;

public abstract class ItemCheckAdministratorsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ImageView delete;

  /**
   * Only the subclass setter writes this, so it is null until a view model is set.
   */
  @Bindable
  protected ItemCheckPersonViewModel mCheckPersonViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register listeners on;
   * the concrete subclass passes 1.
   */
  protected ItemCheckAdministratorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView avatar, ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.delete = delete;
  }

  public abstract void setCheckPersonViewModel(
      @Nullable ItemCheckPersonViewModel checkPersonViewModel);

  @Nullable
  public ItemCheckPersonViewModel getCheckPersonViewModel() {
    return mCheckPersonViewModel;
  }

  @NonNull
  public static ItemCheckAdministratorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckAdministratorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root lets the root supply layout parameters without
    // adding the row to it.
    return ViewDataBinding.<ItemCheckAdministratorsLayoutBinding>inflateInternal(inflater, R.layout.item_check_administrators_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckAdministratorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckAdministratorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemCheckAdministratorsLayoutBinding>inflateInternal(inflater, R.layout.item_check_administrators_layout, null, false, component);
  }

  public static ItemCheckAdministratorsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckAdministratorsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_check_administrators_layout; bind resolves the
    // binding by that layout id.
    return (ItemCheckAdministratorsLayoutBinding)bind(component, view, R.layout.item_check_administrators_layout);
  }

}
