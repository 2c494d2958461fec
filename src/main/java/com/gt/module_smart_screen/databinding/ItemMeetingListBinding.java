/*
 * Declares the binding class for the item_meeting_list layout. It holds twenty of the layout's
 * views as final public fields and the ItemMeetingViewModel as a bindable property. A subclass
 * supplies setItemViewModel and the actual rebinding. The static inflate and bind methods without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads then inflate R.layout.item_meeting_list or bind to an existing view from it.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel;

public abstract class ItemMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseImage;

  @NonNull
  public final TextView ivMeetingStatus;

  @NonNull
  public final LinearLayout llCloseMeeting;

  @NonNull
  public final LinearLayout llInterviewees;

  @NonNull
  public final LinearLayout llMeetingDuration;

  @NonNull
  public final LinearLayout llMeetingTime;

  @NonNull
  public final LinearLayout llMeetingType;

  @NonNull
  public final LinearLayout llUrgent;

  @NonNull
  public final RelativeLayout rlMeetingBackgroud;

  @NonNull
  public final RelativeLayout rlRigthLayout;

  @NonNull
  public final TextView tvCloseText;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTwo;

  @NonNull
  public final TextView tvMeeting;

  @NonNull
  public final TextView tvMeetingDuration;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNameTwo;

  @NonNull
  public final TextView tvMeetingSummary;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final View viewItem;

  /**
   * Holds the bound view model. getItemViewModel returns it, and it is assigned through the
   * subclass's setItemViewModel. It is null until that setter runs.
   */
  @Bindable
  protected ItemMeetingViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass will register, and sizes the
   * base class's listener slots. The views arrive already located in the inflated tree and are
   * stored unchanged.
   */
  protected ItemMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseImage, TextView ivMeetingStatus, LinearLayout llCloseMeeting,
      LinearLayout llInterviewees, LinearLayout llMeetingDuration, LinearLayout llMeetingTime,
      LinearLayout llMeetingType, LinearLayout llUrgent, RelativeLayout rlMeetingBackgroud,
      RelativeLayout rlRigthLayout, TextView tvCloseText, TextView tvCompany, TextView tvCompanyTwo,
      TextView tvMeeting, TextView tvMeetingDuration, TextView tvMeetingName,
      TextView tvMeetingNameTwo, TextView tvMeetingSummary, TextView tvMeetingTime, View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseImage = ivCloseImage;
    this.ivMeetingStatus = ivMeetingStatus;
    this.llCloseMeeting = llCloseMeeting;
    this.llInterviewees = llInterviewees;
    this.llMeetingDuration = llMeetingDuration;
    this.llMeetingTime = llMeetingTime;
    this.llMeetingType = llMeetingType;
    this.llUrgent = llUrgent;
    this.rlMeetingBackgroud = rlMeetingBackgroud;
    this.rlRigthLayout = rlRigthLayout;
    this.tvCloseText = tvCloseText;
    this.tvCompany = tvCompany;
    this.tvCompanyTwo = tvCompanyTwo;
    this.tvMeeting = tvMeeting;
    this.tvMeetingDuration = tvMeetingDuration;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNameTwo = tvMeetingNameTwo;
    this.tvMeetingSummary = tvMeetingSummary;
    this.tvMeetingTime = tvMeetingTime;
    this.viewItem = viewItem;
  }

  /**
   * The implementation is expected to store the model and request a rebind. Null is allowed and
   * makes the bound views show empty values.
   */
  public abstract void setItemViewModel(@Nullable ItemMeetingViewModel itemViewModel);

  @Nullable
  public ItemMeetingViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. When root is given, it also
    // supplies the layout parameters for the new view.
    return ViewDataBinding.<ItemMeetingListBinding>inflateInternal(inflater, R.layout.item_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<ItemMeetingListBinding>inflateInternal(inflater, R.layout.item_meeting_list, null, false, component);
  }

  public static ItemMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_meeting_list layout. An existing binding on that view is
    // reused, and the result is cast to this type.
    return (ItemMeetingListBinding)bind(component, view, R.layout.item_meeting_list);
  }
}
