/*
 * Holds the five TextViews of the item_met_layout layout and one bindable ItemHistoryViewModel.
 * The static inflate and bind factories produce instances for that layout id, and the protected
 * constructor fills the final view fields once. setHistoryViewModel, left to a subclass, stores
 * the model that getHistoryViewModel returns.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel;

public abstract class ItemMetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemEndTime;

  @NonNull
  public final TextView tvItemMatter;

  @NonNull
  public final TextView tvItemMeetingPersonnel;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOperation;

  /**
   * Null until setHistoryViewModel assigns it, so getHistoryViewModel can return null.
   */
  @Bindable
  protected ItemHistoryViewModel mHistoryViewModel;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding. The five TextViews
   * arrive in alphabetical field order and all share a type, so a swapped argument would still
   * compile; the order must be kept exactly.
   */
  protected ItemMetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemEndTime, TextView tvItemMatter, TextView tvItemMeetingPersonnel,
      TextView tvItemType, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemMatter = tvItemMatter;
    this.tvItemMeetingPersonnel = tvItemMeetingPersonnel;
    this.tvItemType = tvItemType;
    this.tvOperation = tvOperation;
  }

  public abstract void setHistoryViewModel(@Nullable ItemHistoryViewModel historyViewModel);

  @Nullable
  public ItemHistoryViewModel getHistoryViewModel() {
    return mHistoryViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() and forwards to the four-argument form, which
   * always inflates R.layout.item_met_layout.
   */
  @NonNull
  public static ItemMetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMetLayoutBinding>inflateInternal(inflater, R.layout.item_met_layout, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, the same as passing root null and attachToRoot false.
   */
  @NonNull
  public static ItemMetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMetLayoutBinding>inflateInternal(inflater, R.layout.item_met_layout, null, false, component);
  }

  public static ItemMetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the framework's binding for item_met_layout to this type; the one-argument bind above
   * supplies the default component.
   */
  @Deprecated
  public static ItemMetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMetLayoutBinding)bind(component, view, R.layout.item_met_layout);
  }
}
