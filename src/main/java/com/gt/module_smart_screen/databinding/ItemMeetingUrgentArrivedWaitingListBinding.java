/*
 * Declares the binding class for the item_meeting_urgent_arrived_waiting_list layout. It holds
 * twenty-nine of the layout's views as final public fields and an ItemMeetingViewModel as a
 * bindable property, the same model type as ItemMeetingListBinding. A subclass implements
 * setItemViewModel and performs the rebinding. The inflate and bind overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * inflateInternal, or bind, with this layout's resource id.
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

public abstract class ItemMeetingUrgentArrivedWaitingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMeetingStatus;

  @NonNull
  public final ImageView ivMoreImage;

  @NonNull
  public final ImageView ivPresenceStatus;

  @NonNull
  public final ImageView ivStartImage;

  @NonNull
  public final ImageView ivUrgentImage;

  @NonNull
  public final LinearLayout llInterviewees;

  @NonNull
  public final LinearLayout llMeetingDuration;

  @NonNull
  public final LinearLayout llMeetingTime;

  @NonNull
  public final LinearLayout llMeetingType;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPresenceStatus;

  @NonNull
  public final LinearLayout llStartMeeting;

  @NonNull
  public final LinearLayout llUrgent;

  @NonNull
  public final LinearLayout llUrgentMeeting;

  @NonNull
  public final RelativeLayout rlMeetingBackgroud;

  @NonNull
  public final RelativeLayout rlRigthLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTwo;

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
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvPresenceStatus;

  @NonNull
  public final TextView tvStartText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrgentText;

  /**
   * The only field declared as a plain View. Every other view field has a concrete widget type
   * that callers can use without casting.
   */
  @NonNull
  public final View viewItem;

  /**
   * Shares its type with the model in ItemMeetingListBinding, so one ItemMeetingViewModel instance
   * can drive either layout. Stays null until setItemViewModel assigns it.
   */
  @Bindable
  protected ItemMeetingViewModel mItemViewModel;

  /**
   * Parameters arrive in alphabetical order of field name and are stored one to one. Passing views
   * in a different order would put the wrong widget into a field of the same type without any
   * error. _localFieldCount sizes the base class's slots for observed fields.
   */
  protected ItemMeetingUrgentArrivedWaitingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivMeetingStatus, ImageView ivMoreImage,
      ImageView ivPresenceStatus, ImageView ivStartImage, ImageView ivUrgentImage,
      LinearLayout llInterviewees, LinearLayout llMeetingDuration, LinearLayout llMeetingTime,
      LinearLayout llMeetingType, LinearLayout llMore, LinearLayout llPresenceStatus,
      LinearLayout llStartMeeting, LinearLayout llUrgent, LinearLayout llUrgentMeeting,
      RelativeLayout rlMeetingBackgroud, RelativeLayout rlRigthLayout, TextView tvCompany,
      TextView tvCompanyTwo, TextView tvMeetingDuration, TextView tvMeetingName,
      TextView tvMeetingNameTwo, TextView tvMeetingSummary, TextView tvMeetingTime,
      TextView tvMoreText, TextView tvPresenceStatus, TextView tvStartText, TextView tvTime,
      TextView tvUrgentText, View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeetingStatus = ivMeetingStatus;
    this.ivMoreImage = ivMoreImage;
    this.ivPresenceStatus = ivPresenceStatus;
    this.ivStartImage = ivStartImage;
    this.ivUrgentImage = ivUrgentImage;
    this.llInterviewees = llInterviewees;
    this.llMeetingDuration = llMeetingDuration;
    this.llMeetingTime = llMeetingTime;
    this.llMeetingType = llMeetingType;
    this.llMore = llMore;
    this.llPresenceStatus = llPresenceStatus;
    this.llStartMeeting = llStartMeeting;
    this.llUrgent = llUrgent;
    this.llUrgentMeeting = llUrgentMeeting;
    this.rlMeetingBackgroud = rlMeetingBackgroud;
    this.rlRigthLayout = rlRigthLayout;
    this.tvCompany = tvCompany;
    this.tvCompanyTwo = tvCompanyTwo;
    this.tvMeetingDuration = tvMeetingDuration;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNameTwo = tvMeetingNameTwo;
    this.tvMeetingSummary = tvMeetingSummary;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMoreText = tvMoreText;
    this.tvPresenceStatus = tvPresenceStatus;
    this.tvStartText = tvStartText;
    this.tvTime = tvTime;
    this.tvUrgentText = tvUrgentText;
    this.viewItem = viewItem;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the model and schedule a
   * rebind. Null is accepted and shows empty values.
   */
  public abstract void setItemViewModel(@Nullable ItemMeetingViewModel itemViewModel);

  @Nullable
  public ItemMeetingViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemMeetingUrgentArrivedWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingUrgentArrivedWaitingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. When root is non-null, it also
    // supplies the layout parameters.
    return ViewDataBinding.<ItemMeetingUrgentArrivedWaitingListBinding>inflateInternal(inflater, R.layout.item_meeting_urgent_arrived_waiting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingUrgentArrivedWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingUrgentArrivedWaitingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    // The caller must add it to a container.
    return ViewDataBinding.<ItemMeetingUrgentArrivedWaitingListBinding>inflateInternal(inflater, R.layout.item_meeting_urgent_arrived_waiting_list, null, false, component);
  }

  public static ItemMeetingUrgentArrivedWaitingListBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingUrgentArrivedWaitingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout. The binding found or created for it is
    // cast to this type.
    return (ItemMeetingUrgentArrivedWaitingListBinding)bind(component, view, R.layout.item_meeting_urgent_arrived_waiting_list);
  }
}
