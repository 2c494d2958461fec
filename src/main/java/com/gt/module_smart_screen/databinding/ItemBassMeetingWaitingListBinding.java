/*
 * Binds the item_bass_meeting_waiting_list layout to an ItemMeetingViewModel through a
 * ViewDataBinding subclass. It has the same view fields as the urgent-arrived binding except
 * llUrgent. inflate creates the view tree and bind wraps one that already exists; both reach
 * ViewDataBinding with this layout id. The model is set through the abstract setItemViewModel and
 * read back through getItemViewModel, which returns null before any model is set.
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
 * A concrete subclass must implement setItemViewModel and pass the located views into the
 * protected constructor.
 */
public abstract class ItemBassMeetingWaitingListBinding extends ViewDataBinding {
    /**
     * Declared as a TextView even though its name starts with iv.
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
     * The view arguments must arrive in field order. The first three arguments go to
     * ViewDataBinding, which the language requires to run before the fields are assigned.
     */
    protected ItemBassMeetingWaitingListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView ivMeetingStatus, ImageView ivMoreImage,
            ImageView ivPresenceStatus, ImageView ivStartImage, ImageView ivUrgentImage,
            LinearLayout llInterviewees, LinearLayout llMeetingDuration, LinearLayout llMeetingTime,
            LinearLayout llMeetingType, LinearLayout llMore, LinearLayout llPresenceStatus,
            LinearLayout llStartMeeting, LinearLayout llUrgentMeeting,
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
     * The setter's body lives in the subclass; the getter below only sees what ends up in
     * mItemViewModel.
     */
    public abstract void setItemViewModel(@Nullable ItemMeetingViewModel itemViewModel);

    @Nullable
    public ItemMeetingViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Bindable
    protected ItemMeetingViewModel mItemViewModel;

    /**
     * Supplies the default component from DataBindingUtil, which may be null, and delegates to the
     * four-argument overload.
     */
    public static ItemBassMeetingWaitingListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root is still used to build layout parameters for the top
     * element but does not receive the view.
     */
    @Deprecated
    public static ItemBassMeetingWaitingListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemBassMeetingWaitingListBinding>inflateInternal(inflater, R.layout.item_bass_meeting_waiting_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Takes no parent, so the caller must add the returned root view to a container.
     */
    public static ItemBassMeetingWaitingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBassMeetingWaitingListBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passing null and false means the top element's layout_ attributes have no parent to be
        // applied against.
        return ViewDataBinding.<ItemBassMeetingWaitingListBinding>inflateInternal(inflater, R.layout.item_bass_meeting_waiting_list, null, false, bindingComponent);
    }

    /**
     * Use this when the view already came from this layout, for example one recycled by a list.
     */
    public static ItemBassMeetingWaitingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBassMeetingWaitingListBinding bind(View view, Object bindingComponent) {
        // The layout id matches the one inflate uses, so the cast targets the binding class for
        // that layout.
        return (ItemBassMeetingWaitingListBinding)bind(bindingComponent, view, R.layout.item_bass_meeting_waiting_list);
    }
}
