/*
 * Declares the binding type for the view_meeting_filter_popup layout. Its public final fields
 * expose the start and end date containers, two ImageViews, a CustomView, a RecyclerView, four tip
 * labels and the cancel and OK text views. The static inflate and bind overloads create or attach
 * a binding for R.layout.view_meeting_filter_popup; those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The TextUtils layout variable is read through
 * getTextUtils and written only through the abstract setTextUtils, which a subclass implements.
 */
package com.gt.module.main_workbench.databinding;

import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.view.CustomView;

public abstract class ViewMeetingFilterPopupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEnddate;

    @NonNull
    public final ConstraintLayout clStartdate;

    @NonNull
    public final ImageView etEnddate;

    @NonNull
    public final ImageView etStartdate;

    @NonNull
    public final CustomView line;

    @NonNull
    public final RecyclerView rvLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDateTip;

    @NonNull
    public final TextView tvEnddateTip;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvStartdateTip;

    @NonNull
    public final TextView tvTypeTip;

    /**
     * Holds the TextUtils layout variable, set by the subclass's setTextUtils and returned by
     * getTextUtils. It may be null.
     */
    @Bindable
    protected TextUtils mTextUtils;

    /**
     * A subclass passes the views it found in the inflated tree, in this parameter order, and
     * _localFieldCount is the number of observable fields it tracks. Each view is stored as given,
     * with no checks.
     */
    protected ViewMeetingFilterPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clEnddate, ConstraintLayout clStartdate,
        ImageView etEnddate, ImageView etStartdate, CustomView line, RecyclerView rvLayout,
        TextView tvCancel, TextView tvDateTip, TextView tvEnddateTip, TextView tvOk,
        TextView tvStartdateTip, TextView tvTypeTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEnddate = clEnddate;
        this.clStartdate = clStartdate;
        this.etEnddate = etEnddate;
        this.etStartdate = etStartdate;
        this.line = line;
        this.rvLayout = rvLayout;
        this.tvCancel = tvCancel;
        this.tvDateTip = tvDateTip;
        this.tvEnddateTip = tvEnddateTip;
        this.tvOk = tvOk;
        this.tvStartdateTip = tvStartdateTip;
        this.tvTypeTip = tvTypeTip;
    }

    public abstract void setTextUtils(@Nullable TextUtils textUtils);

    @Nullable
    public TextUtils getTextUtils() {
        return mTextUtils;
    }

    @NonNull
    public static ViewMeetingFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMeetingFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_meeting_filter_popup and returns its binding.
        // With attachToRoot true the root view is added to root.
        return ViewDataBinding.<ViewMeetingFilterPopupBinding>inflateInternal(inflater, R.layout.view_meeting_filter_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMeetingFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMeetingFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ViewMeetingFilterPopupBinding>inflateInternal(inflater, R.layout.view_meeting_filter_popup, null, false, component);
    }

    public static ViewMeetingFilterPopupBinding bind(@NonNull View view) {
        // Use bind for a view already inflated from view_meeting_filter_popup, rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMeetingFilterPopupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (ViewMeetingFilterPopupBinding)bind(component, view, R.layout.view_meeting_filter_popup);
    }
}
