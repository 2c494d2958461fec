/*
 * Holds typed references to the views of the item_bass_meeting_urgent_arrived_waiting_list layout
 * and to the ItemMeetingViewModel that layout shows. An instance comes from an inflate overload,
 * which builds a new view tree, or from bind, which wraps a view that already exists. Every path
 * ends in ViewDataBinding with the same layout id. After that, setItemViewModel supplies the model
 * and getItemViewModel reads it back; until a model is set the getter returns null.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel;

/**
 * Abstract because setItemViewModel has no body here; a subclass supplies it and calls the
 * protected constructor to fill the public final view fields.
 */
public abstract class ItemBassMeetingUrgentArrivedWaitingListBinding extends ViewDataBinding {
    /**
     * Typed as TextView, not ImageView, so text calls such as setText apply to it.
     */
    public final TextView ivMeetingStatus;
    public final ImageView ivMoreImage;
    public final ImageView ivPresenceStatus;
    public final ImageView ivStartImage;
    public final ImageView ivUrgentImage;
    public final LinearLayout llInterviewees;
    public final LinearLayout llMeetingDuration;
    public final LinearLayout llMeetingTime;
    public final LinearLayout llMeetingType;
    public final LinearLayout llMore;
    public final LinearLayout llPresenceStatus;
    public final LinearLayout llStartMeeting;
    public final LinearLayout llUrgent;
    public final LinearLayout llUrgentMeeting;
    public final RelativeLayout rlMeetingBackgroud;
    public final RelativeLayout rlRigthLayout;
    public final TextView tvCompany;
    public final TextView tvCompanyTwo;
    public final TextView tvMeetingDuration;
    public final TextView tvMeetingName;
    public final TextView tvMeetingNameTwo;
    public final TextView tvMeetingSummary;
    public final TextView tvMeetingTime;
    public final TextView tvMoreText;
    public final TextView tvPresenceStatus;
    public final TextView tvStartText;
    public final TextView tvTime;
    public final TextView tvUrgentText;
    public final View viewItem;

    /**
     * Receives each view already located, in the same order as the fields. Java requires the super
     * call first, so ViewDataBinding is set up with the component, root and local field count
     * before any view field is assigned.
     */
    protected ItemBassMeetingUrgentArrivedWaitingListBinding(Object _bindingComponent, View _root,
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
     * getItemViewModel only reads mItemViewModel, so it returns a model only if the implementation
     * stores the model there.
     */
    public abstract void setItemViewModel(@Nullable ItemMeetingViewModel itemViewModel);

    @Nullable
    public ItemMeetingViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Bindable
    protected ItemMeetingViewModel mItemViewModel;

    /**
     * Passes DataBindingUtil's default binding component, which is null when none has been
     * registered.
     */
    public static ItemBassMeetingUrgentArrivedWaitingListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters for the layout's top element.
     */
    @Deprecated
    public static ItemBassMeetingUrgentArrivedWaitingListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemBassMeetingUrgentArrivedWaitingListBinding>inflateInternal(inflater, R.layout.item_bass_meeting_urgent_arrived_waiting_list, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the top element's layout_ attributes are not turned into layout parameters
     * until the caller adds the view to a parent.
     */
    public static ItemBassMeetingUrgentArrivedWaitingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBassMeetingUrgentArrivedWaitingListBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The explicit null root and false match the no-parent form of the four-argument overload.
        return ViewDataBinding.<ItemBassMeetingUrgentArrivedWaitingListBinding>inflateInternal(inflater, R.layout.item_bass_meeting_urgent_arrived_waiting_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ItemBassMeetingUrgentArrivedWaitingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBassMeetingUrgentArrivedWaitingListBinding bind(View view,
            Object bindingComponent) {
        // Uses the same layout id as inflate, so bind and inflate produce the same binding type
        // for this layout.
        return (ItemBassMeetingUrgentArrivedWaitingListBinding)bind(bindingComponent, view, R.layout.item_bass_meeting_urgent_arrived_waiting_list);
    }
}
