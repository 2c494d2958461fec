/*
 * Typed handle for the item_bass_cancel_start_time layout: the row's LinearLayout and four
 * TextViews, a bindable ItemMetViewModel slot, and static inflate and bind factories. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * component-taking variants. Those variants pass the layout id to inflateInternal or bind.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMetViewModel;

public abstract class ItemBassCancelStartTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMetLayout;

  @NonNull
  public final TextView tvItemEndTime;

  @NonNull
  public final TextView tvItemMatter;

  @NonNull
  public final TextView tvItemMeetingPersonnel;

  @NonNull
  public final TextView tvItemType;

  /**
   * Written only through the subclass's setMetViewModel; it is null until set, and the getter
   * returns the stored reference.
   */
  @Bindable
  protected ItemMetViewModel mMetViewModel;

  /**
   * The view parameters arrive in this fixed order; the concrete subclass passes a local field
   * count of 5, one slot per observable field it watches.
   */
  protected ItemBassCancelStartTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMetLayout, TextView tvItemEndTime, TextView tvItemMatter,
      TextView tvItemMeetingPersonnel, TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMetLayout = llMetLayout;
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemMatter = tvItemMatter;
    this.tvItemMeetingPersonnel = tvItemMeetingPersonnel;
    this.tvItemType = tvItemType;
  }

  public abstract void setMetViewModel(@Nullable ItemMetViewModel metViewModel);

  @Nullable
  public ItemMetViewModel getMetViewModel() {
    return mMetViewModel;
  }

  @NonNull
  public static ItemBassCancelStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root is not added to parent, and parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBassCancelStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBassCancelStartTimeBinding>inflateInternal(inflater, R.layout.item_bass_cancel_start_time, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBassCancelStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBassCancelStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ItemBassCancelStartTimeBinding>inflateInternal(inflater, R.layout.item_bass_cancel_start_time, null, false, component);
  }

  @NonNull
  public static ItemBassCancelStartTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBassCancelStartTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bass_cancel_start_time.
    return (ItemBassCancelStartTimeBinding)bind(component, view, R.layout.item_bass_cancel_start_time);
  }
}
