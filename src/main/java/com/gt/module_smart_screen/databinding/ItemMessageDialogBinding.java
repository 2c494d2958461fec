/*
 * Holds the three identified views of the item_message_dialog layout, a LinearLayout, an ImageView
 * and a RecyclerView, plus one bindable MainViewModel. Instances come from the static inflate and
 * bind factories. The subclass supplies setMainViewModel, which stores the model that
 * getMainViewModel returns.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.MainViewModel;

public abstract class ItemMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final ImageView ivFinshPopupwindow;

  @NonNull
  public final RecyclerView rlQuickCommon;

  /**
   * Null until setMainViewModel runs; the subclass reads it on each binding pass.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Stores the views in the order dialogLayout, ivFinshPopupwindow, rlQuickCommon; the count of
   * observed fields goes straight to ViewDataBinding.
   */
  protected ItemMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLayout, ImageView ivFinshPopupwindow, RecyclerView rlQuickCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.ivFinshPopupwindow = ivFinshPopupwindow;
    this.rlQuickCommon = rlQuickCommon;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so it behaves like the deprecated
   * overload given the default component.
   */
  @NonNull
  public static ItemMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDialogBinding>inflateInternal(inflater, R.layout.item_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, always against R.layout.item_message_dialog.
   */
  @NonNull
  @Deprecated
  public static ItemMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDialogBinding>inflateInternal(inflater, R.layout.item_message_dialog, null, false, component);
  }

  public static ItemMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding the framework creates for item_message_dialog, cast to this type.
   */
  @Deprecated
  public static ItemMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageDialogBinding)bind(component, view, R.layout.item_message_dialog);
  }
}
