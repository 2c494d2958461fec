/*
 * Declares the binding type for the item_morning_not_met layout. It holds the three views other
 * code reaches by name, the bindable ItemMeetingViewModel, and static factories that inflate the
 * layout or bind an existing view. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.item_morning_not_met, and ItemMorningNotMetBindingImpl supplies setItemViewModel.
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

public abstract class ItemMorningNotMetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconMark;

  @NonNull
  public final RelativeLayout rlMeetingBackgroud;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass setter and read by getItemViewModel; null until a model is set.
   */
  @Bindable
  protected ItemMeetingViewModel mItemViewModel;

  /**
   * Stores the view references handed over by the subclass constructor. _localFieldCount is the
   * number of observables the subclass tracks, 2 in ItemMorningNotMetBindingImpl.
   */
  protected ItemMorningNotMetBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Uses the default DataBindingComponent; the new view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemMorningNotMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMorningNotMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMorningNotMetBinding>inflateInternal(inflater, R.layout.item_morning_not_met, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is not attached anywhere.
   */
  @NonNull
  public static ItemMorningNotMetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMorningNotMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMorningNotMetBinding>inflateInternal(inflater, R.layout.item_morning_not_met, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast expects that view to come from item_morning_not_met.
   */
  public static ItemMorningNotMetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMorningNotMetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMorningNotMetBinding)bind(component, view, R.layout.item_morning_not_met);
  }
}
