/*
 * Declares the binding type for the activity_create_interview layout. It exposes its icons, text
 * views, an AppCompatEditText summary field and a divider view as final public fields, plus a
 * bindable CommandRoomMobileCreateInterViewViewModel under the name viewModelCreateInterview. The
 * inflate and bind overloads follow the same pattern as the other bindings: each passes the layout
 * id and a given or default DataBindingComponent to ViewDataBinding, then casts the result. A
 * concrete subclass supplies setViewModelCreateInterview and the binding logic.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileCreateInterViewViewModel;

public abstract class ActivityCreateInterviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDuration;
    @NonNull
    public final ImageView ivParticipants;
    @NonNull
    public final ImageView ivSummary;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvParticipants;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvSummary;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View vLine;

    @Bindable
    protected CommandRoomMobileCreateInterViewViewModel mViewModelCreateInterview;

    /**
     * The subclass passes views it found in the inflated tree in this fixed order; swapping two
     * arguments of the same type, such as two TextViews, would still compile but bind the wrong
     * views.
     */
    protected ActivityCreateInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDuration, ImageView ivParticipants, ImageView ivSummary, ImageView ivTime, ImageView ivType
        , TextView tvDate, TextView tvDuration, TextView tvParticipants, androidx.appcompat.widget.AppCompatEditText tvSummary
        , TextView tvTime, TextView tvType, View vLine) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDuration = ivDuration;
        this.ivParticipants = ivParticipants;
        this.ivSummary = ivSummary;
        this.ivTime = ivTime;
        this.ivType = ivType;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvParticipants = tvParticipants;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.vLine = vLine;
    }
    /**
     * The variable name differs from the main layout's viewModel, so setVariable in the subclass
     * matches its own BR id for it.
     */
    public abstract void setViewModelCreateInterview(@Nullable CommandRoomMobileCreateInterViewViewModel viewModelCreateInterview);

    /**
     * Returns the last value stored by the subclass, null until one is set.
     */
    @Nullable
    public CommandRoomMobileCreateInterViewViewModel getViewModelCreateInterview() {
        return mViewModelCreateInterview;
    }

    /**
     * Delegates to the overload that takes a component, passing DataBindingUtil's default
     * component.
     */
    public static ActivityCreateInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns its binding; the cast assumes that
        // id maps to this type.
        return (ActivityCreateInterviewBinding)inflateInternal(inflater, R.layout.activity_create_interview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityCreateInterviewBinding)inflateInternal(inflater, R.layout.activity_create_interview, null, false, bindingComponent);
    }

    /**
     * Binds an existing view with the default component instead of inflating a new one.
     */
    public static ActivityCreateInterviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateInterviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of activity_create_interview, since the layout id
        // passed here is fixed.
        return (ActivityCreateInterviewBinding)bind(bindingComponent, view, R.layout.activity_create_interview);
    }
}
