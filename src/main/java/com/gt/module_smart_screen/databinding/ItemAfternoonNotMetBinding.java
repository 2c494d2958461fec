/*
 * Typed handle for the item_afternoon_not_met layout: three view references supplied through the
 * constructor by the concrete subclass, a bindable ItemMeetingViewModel slot, and static inflate
 * and bind factories. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the component-taking variants, which pass the layout id to
 * inflateInternal or bind.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel;

public abstract class ItemAfternoonNotMetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconMark;

  @NonNull
  public final RelativeLayout rlMeetingBackgroud;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through the subclass's setItemViewModel; it stays null until set, and the getter
   * returns the stored reference.
   */
  @Bindable
  protected ItemMeetingViewModel mItemViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate; the concrete
   * subclass passes 0.
   */
  protected ItemAfternoonNotMetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconMark, RelativeLayout rlMeetingBackgroud, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconMark = ivIconMark;
    this.rlMeetingBackgroud = rlMeetingBackgroud;
    this.tvTime = tvTime;
  }

  public abstract void setItemViewModel(@Nullable ItemMeetingViewModel itemViewModel);

  @Nullable
  public ItemMeetingViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemAfternoonNotMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root is not added to parent, and parent only supplies
    // layout parameters to the inflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfternoonNotMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAfternoonNotMetBinding>inflateInternal(inflater, R.layout.item_afternoon_not_met, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAfternoonNotMetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfternoonNotMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ItemAfternoonNotMetBinding>inflateInternal(inflater, R.layout.item_afternoon_not_met, null, false, component);
  }

  @NonNull
  public static ItemAfternoonNotMetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfternoonNotMetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_afternoon_not_met.
    return (ItemAfternoonNotMetBinding)bind(component, view, R.layout.item_afternoon_not_met);
  }
}
