/*
 * Holds typed references to the views of the fragment_meeting layout and to two bindable variables
 * on top of ViewDataBinding: a MeeTingFragmentVIewModel and an ItamMeetingAdapter. Callers get an
 * instance from one of the static inflate or bind factories, and every one of them passes
 * R.layout.fragment_meeting to ViewDataBinding. Variables are then supplied through the abstract
 * setters, which a concrete subclass implements. The getters only return the protected fields
 * behind those setters, so they read null until a setter has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.adapter.ItamMeetingAdapter;
import com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel;

public abstract class FragmentMeetingBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView emptyTipview;

    @NonNull
    public final ImageView ivIconClose;

    @NonNull
    public final LinearLayout ivIconLeft;

    @NonNull
    public final LinearLayout ivIconRight;

    @NonNull
    public final ImageView ivNoticeHorn;

    @NonNull
    public final LinearLayout llTbaType;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlItemNoticeMessageLayout;

    @NonNull
    public final TextView tvAddMeeting;

    @NonNull
    public final TextView tvAddNumber;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvCurrentDate;

    @NonNull
    public final TextView tvDayDate;

    @NonNull
    public final TextView tvMetContent;

    @NonNull
    public final TextView tvNoticeContent;

    @NonNull
    public final TextView tvWholeMeeting;

    @NonNull
    public final View vItem;

    @Bindable
    protected MeeTingFragmentVIewModel mFragmentMeetingViewModel;

    /**
     * Holds the adapter passed to setMeetingAdapter; getMeetingAdapter returns null until that
     * setter assigns it.
     */
    @Bindable
    protected ItamMeetingAdapter mMeetingAdapter;

    /**
     * Receives each view already resolved from the inflated layout and keeps it in a final field,
     * so the references cannot change after construction; _localFieldCount goes straight to
     * ViewDataBinding unchanged.
     */
    protected FragmentMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyTipView emptyTipview, ImageView ivIconClose, LinearLayout ivIconLeft,
        LinearLayout ivIconRight, ImageView ivNoticeHorn, LinearLayout llTbaType,
        RecyclerView recyclerView, RelativeLayout rlItemNoticeMessageLayout, TextView tvAddMeeting,
        TextView tvAddNumber, TextView tvCountDown, TextView tvCurrentDate, TextView tvDayDate,
        TextView tvMetContent, TextView tvNoticeContent, TextView tvWholeMeeting, View vItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTipview = emptyTipview;
        this.ivIconClose = ivIconClose;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.ivNoticeHorn = ivNoticeHorn;
        this.llTbaType = llTbaType;
        this.recyclerView = recyclerView;
        this.rlItemNoticeMessageLayout = rlItemNoticeMessageLayout;
        this.tvAddMeeting = tvAddMeeting;
        this.tvAddNumber = tvAddNumber;
        this.tvCountDown = tvCountDown;
        this.tvCurrentDate = tvCurrentDate;
        this.tvDayDate = tvDayDate;
        this.tvMetContent = tvMetContent;
        this.tvNoticeContent = tvNoticeContent;
        this.tvWholeMeeting = tvWholeMeeting;
        this.vItem = vItem;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and when the views
     * are updated from it.
     */
    public abstract void setFragmentMeetingViewModel(@Nullable MeeTingFragmentVIewModel fragmentMeetingViewModel);

    @Nullable
    public MeeTingFragmentVIewModel getFragmentMeetingViewModel() {
        return mFragmentMeetingViewModel;
    }

    public abstract void setMeetingAdapter(@Nullable ItamMeetingAdapter meetingAdapter);

    @Nullable
    public ItamMeetingAdapter getMeetingAdapter() {
        return mMeetingAdapter;
    }

    /**
     * Falls back to DataBindingUtil's default component; with attachToRoot true the new view is
     * added to root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_meeting and returns the binding typed as this
        // class.
        return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, null, false, component);
    }

    /**
     * Wraps a view hierarchy of fragment_meeting that already exists instead of inflating a new
     * one.
     */
    public static FragmentMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the fragment_meeting layout id and casts the
        // result to this type.
        return (FragmentMeetingBinding)bind(component, view, R.layout.fragment_meeting);
    }
}
