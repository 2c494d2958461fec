/*
 * Declares the binding type for the view_calendar_popup layout. Its public final fields give
 * direct access to the calendar view, two arrow images and the cancel, current-date and OK text
 * views. The static inflate and bind methods create or attach a binding; overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and every path names
 * R.layout.view_calendar_popup.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.haibin.calendarview.CalendarView;

public abstract class ViewCalendarPopupBinding extends ViewDataBinding {

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView ivLeftArrow;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCurrentYmd;

    @NonNull
    public final TextView tvOk;

    /**
     * Holds the TextUtils layout variable, written by the subclass's setTextUtils and returned by
     * getTextUtils. It may be null.
     */
    @Bindable
    protected TextUtils mTextUtils;

    /**
     * A subclass passes the views it found in the inflated tree, and _localFieldCount is the
     * number of observable fields it tracks. Each view is stored as given.
     */
    protected ViewCalendarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CalendarView calendarView, ImageView ivLeftArrow, ImageView ivRightArrow,
        TextView tvCancel, TextView tvCurrentYmd, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.tvCancel = tvCancel;
        this.tvCurrentYmd = tvCurrentYmd;
        this.tvOk = tvOk;
    }

    public abstract void setTextUtils(@Nullable TextUtils textUtils);

    @Nullable
    public TextUtils getTextUtils() {
        return mTextUtils;
    }

    @NonNull
    public static ViewCalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root may still
        // supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCalendarPopupBinding>inflateInternal(inflater, R.layout.view_calendar_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewCalendarPopupBinding>inflateInternal(inflater, R.layout.view_calendar_popup, null, false, component);
    }

    public static ViewCalendarPopupBinding bind(@NonNull View view) {
        // Use bind for a view already inflated from view_calendar_popup, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCalendarPopupBinding)bind(component, view, R.layout.view_calendar_popup);
    }
}
