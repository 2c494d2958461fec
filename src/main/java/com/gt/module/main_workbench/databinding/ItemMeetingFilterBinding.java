/*
 * Declares the typed view handle for the meeting filter item, layout item_meeting_filter. It
 * exposes no view fields and carries two bindable variables, a TextUtils instance and a
 * MeetingFilterEntity. The concrete subclass implements both setters, and the getters here return
 * the stored values, which are null until set. Static factories inflate the layout or bind an
 * existing view, delegating to the overloads that take a component.
 */
package com.gt.module.main_workbench.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.MeetingFilterEntity;

public abstract class ItemMeetingFilterBinding extends ViewDataBinding {
  @Bindable
  protected TextUtils mTextUtils;

  @Bindable
  protected MeetingFilterEntity mData;

  /**
   * Takes no view arguments because this handle exposes no view fields.
   */
  protected ItemMeetingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are left to the concrete subclass, while the getters read the fields directly.
   */
  public abstract void setTextUtils(@Nullable TextUtils textUtils);

  @Nullable
  public TextUtils getTextUtils() {
    return mTextUtils;
  }

  public abstract void setData(@Nullable MeetingFilterEntity data);

  @Nullable
  public MeetingFilterEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMeetingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMeetingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return ViewDataBinding.<ItemMeetingFilterBinding>inflateInternal(inflater, R.layout.item_meeting_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMeetingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached.
    return ViewDataBinding.<ItemMeetingFilterBinding>inflateInternal(inflater, R.layout.item_meeting_filter, null, false, component);
  }

  public static ItemMeetingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMeetingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_meeting_filter; the result is cast to this type.
    return (ItemMeetingFilterBinding)bind(component, view, R.layout.item_meeting_filter);
  }
}
