/*
 * Abstract binding for the meeting list item layout. It holds final references to five of that
 * layout's views and a bindable ItemWorkMeetingViewModel. Its static inflate and bind factories
 * all target R.layout.item_list_work_meeting. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one, which hand the
 * work to ViewDataBinding. Setting the view model is abstract, so the concrete subclass decides
 * which views get marked for rebinding.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkMeetingViewModel;

public abstract class ItemListWorkMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvMeetingType;

  /**
   * Stays null until a model is assigned; only the subclass setter writes it, and
   * getMeetingviewModel returns it as is.
   */
  @Bindable
  protected ItemWorkMeetingViewModel mMeetingviewModel;

  /**
   * The views arrive already looked up, so this constructor only stores them; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ItemListWorkMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotice, ImageView ivTips, TextView tvMeetingTime,
      TextView tvMeetingTitle, TextView tvMeetingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.ivTips = ivTips;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvMeetingType = tvMeetingType;
  }

  public abstract void setMeetingviewModel(@Nullable ItemWorkMeetingViewModel meetingviewModel);

  @Nullable
  public ItemWorkMeetingViewModel getMeetingviewModel() {
    return mMeetingviewModel;
  }

  @NonNull
  public static ItemListWorkMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up passing a null parent with attachToRoot false, so the returned root is not added to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListWorkMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorkMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkMeetingBinding>inflateInternal(inflater, R.layout.item_list_work_meeting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListWorkMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkMeetingBinding>inflateInternal(inflater, R.layout.item_list_work_meeting, null, false, component);
  }

  public static ItemListWorkMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWorkMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy of this layout and casts the result to this type.
    return (ItemListWorkMeetingBinding)bind(component, view, R.layout.item_list_work_meeting);
  }
}
