/*
 * Holds direct references to the views of the item_meeting_waiting_list layout, together with one
 * bindable ItemMeetingViewModel. Instances come from the static inflate and bind factories.
 * Inflate builds the view tree from that layout, and bind attaches to a tree already inflated from
 * it. Both return an object whose final view fields the protected constructor fills once. A caller
 * then passes a view model through setItemViewModel, whose body a subclass provides, and can read
 * it back with getItemViewModel.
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

public abstract class ItemMeetingWaitingListBinding extends ViewDataBinding {
  /**
   * Declared as a TextView even though the other iv-prefixed fields are ImageViews, so code that
   * uses it must treat it as a TextView.
   */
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
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewItem;

  /**
   * Stays null until a subclass's setItemViewModel assigns it, so getItemViewModel can return
   * null.
   */
  @Bindable
  protected ItemMeetingViewModel mItemViewModel;

  /**
   * Forwards the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view in its final field. Many parameters share a type, so a
   * swapped argument still compiles; callers must keep this exact order.
   */
  protected ItemMeetingWaitingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMeetingStatus, ImageView ivMoreImage, ImageView ivPresenceStatus,
      ImageView ivStartImage, ImageView ivUrgentImage, LinearLayout llInterviewees,
      LinearLayout llMeetingDuration, LinearLayout llMeetingTime, LinearLayout llMeetingType,
      LinearLayout llMore, LinearLayout llPresenceStatus, LinearLayout llStartMeeting,
      LinearLayout llUrgentMeeting, RelativeLayout rlMeetingBackgroud,
      RelativeLayout rlRigthLayout, TextView tvCompany, TextView tvCompanyTwo,
      TextView tvMeetingDuration, TextView tvMeetingName, TextView tvMeetingNameTwo,
      TextView tvMeetingSummary, TextView tvMeetingTime, TextView tvMoreText,
      TextView tvPresenceStatus, TextView tvStartText, TextView tvTime, TextView tvUrgentText,
      View viewItem) {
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
   * Storing the model and pushing its values into the views is left to a subclass; null is
   * accepted, per the annotation.
   */
  public abstract void setItemViewModel(@Nullable ItemMeetingViewModel itemViewModel);

  @Nullable
  public ItemMeetingViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * The usual entry point, using the default binding component. With attachToRoot true the new
   * tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemMeetingWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parented inflation ends here with the fixed id R.layout.item_meeting_waiting_list, so the
   * returned object always matches that layout.
   */
  @NonNull
  @Deprecated
  public static ItemMeetingWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingWaitingListBinding>inflateInternal(inflater, R.layout.item_meeting_waiting_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as the four-argument form with root null and attachToRoot
   * false.
   */
  @NonNull
  public static ItemMeetingWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingWaitingListBinding>inflateInternal(inflater, R.layout.item_meeting_waiting_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_meeting_waiting_list, again with the default
   * component.
   */
  public static ItemMeetingWaitingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the framework returning a binding created for the item_meeting_waiting_list
   * layout id.
   */
  @Deprecated
  public static ItemMeetingWaitingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeetingWaitingListBinding)bind(component, view, R.layout.item_meeting_waiting_list);
  }
}
