package com.gt.module_file_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.item.ItemTabFileViewModel;

/**
 * Binding for the item_tab_file_select layout. The concrete subclass tracks changes to
 * mItemViewModel through setItemViewModel.
 */
public abstract class ItemTabFileSelectBinding extends ViewDataBinding {
  @Bindable
  protected ItemTabFileViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, indexed from 0.
   */
  protected ItemTabFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflate the view for the specified parameter but does not bind to it automatically.
   * @param parent The root ViewGroup for the layout.
   */
  @NonNull
  public static ItemTabFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. The caller binds the model afterwards with
    // setItemViewModel.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate the view for the specified parameter but does not bind to it automatically.
   * @param parent The root ViewGroup for the layout.
   */
  @Deprecated
  @NonNull
  public static ItemTabFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_tab_file_select and returns its binding.
    return ViewDataBinding.<ItemTabFileSelectBinding>inflateInternal(inflater, R.layout.item_tab_file_select, parent, attachToParent, bindingComponent);
  }
  /**
   * Inflate the view for the specified parameter but does not bind to it automatically.
   */
  @NonNull
  public static ItemTabFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate the view for the specified parameter but does not bind to it automatically.
   */
  @Deprecated
  @NonNull
  public static ItemTabFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view is never attached. The caller adds it to a hierarchy itself.
    return ViewDataBinding.<ItemTabFileSelectBinding>inflateInternal(inflater, R.layout.item_tab_file_select, null, false, bindingComponent);
  }
  /**
   * Binds the incoming View to the layout.
   * @param view the view to which variables will be bound.
   */
  @NonNull
  public static ItemTabFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the incoming View to the layout.
   * @param view the view to which variables will be bound.
   */
  @Deprecated
  @NonNull
  public static ItemTabFileSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_tab_file_select.
    return (ItemTabFileSelectBinding)bind(bindingComponent, view, R.layout.item_tab_file_select);
  }

  public abstract void setItemViewModel(@Nullable ItemTabFileViewModel itemViewModel);

  @Nullable
  public ItemTabFileViewModel getItemViewModel() {
    // Returns the last model passed to setItemViewModel, which may be null.
    return mItemViewModel;
  }
}
