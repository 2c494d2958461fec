/*
 * Declares the binding for the item_digital_list layout. It exposes the layout's RecyclerView as
 * recyclerViewTab and holds a bindable ItemDigitalRecycleViewModel that a concrete subclass sets.
 * Its inflate and bind overloads resolve that layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemDigitalRecycleViewModel;

public abstract class ItemDigitalListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass maps out of the layout.
   */
  @NonNull
  public final RecyclerView recyclerViewTab;

  /**
   * Null until setItemDigitalListViewModel runs; the getter returns the stored value unchanged.
   */
  @Bindable
  protected ItemDigitalRecycleViewModel mItemDigitalListViewModel;

  protected ItemDigitalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTab = recyclerViewTab;
  }

  /**
   * Implementations must store the model and refresh the views; the base class only reads the
   * field.
   */
  public abstract void setItemDigitalListViewModel(@Nullable ItemDigitalRecycleViewModel itemDigitalListViewModel);

  @Nullable
  public ItemDigitalRecycleViewModel getItemDigitalListViewModel() {
    return mItemDigitalListViewModel;
  }

  @NonNull
  public static ItemDigitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the item
    // view stays detached.
    return ViewDataBinding.<ItemDigitalListBinding>inflateInternal(inflater, R.layout.item_digital_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout params.
    return ViewDataBinding.<ItemDigitalListBinding>inflateInternal(inflater, R.layout.item_digital_list, null, false, component);
  }

  public static ItemDigitalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_digital_list.
    return (ItemDigitalListBinding)bind(component, view, R.layout.item_digital_list);
  }
}
