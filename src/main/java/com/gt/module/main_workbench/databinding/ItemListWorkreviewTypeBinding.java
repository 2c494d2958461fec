/*
 * Declares the typed view handle for the work-review type list item. It holds the check box, the
 * root RelativeLayout and the text view of layout item_list_workreview_type, and has no bindable
 * variables. The static factories inflate that layout or bind an existing view. Those without a
 * component argument pass DataBindingUtil's default component on to the overload that takes one.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;

public abstract class ItemListWorkreviewTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbType;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvType;

  /**
   * The concrete subclass finds the three views and passes them in here, and each is kept as a
   * final public field.
   */
  protected ItemListWorkreviewTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbType, RelativeLayout rlLayout, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbType = cbType;
    this.rlLayout = rlLayout;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemListWorkreviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemListWorkreviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemListWorkreviewTypeBinding>inflateInternal(inflater, R.layout.item_list_workreview_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListWorkreviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemListWorkreviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemListWorkreviewTypeBinding>inflateInternal(inflater, R.layout.item_list_workreview_type, null, false, component);
  }

  public static ItemListWorkreviewTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemListWorkreviewTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_list_workreview_type and casts the runtime's result
    // to this type.
    return (ItemListWorkreviewTypeBinding)bind(component, view, R.layout.item_list_workreview_type);
  }
}
