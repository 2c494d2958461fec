/*
 * Provides the typed handle for a calendar popup layout. It holds final references to the calendar
 * view, the left and right arrows, the cancel and OK texts, and a text that shows the current
 * date. A bindable TextUtils variable is declared for the layout. The inflate overloads create the
 * tree from R.layout.view_calendar_popup, and the bind overloads wrap an existing view. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.gt.command_room_mobile.databinding;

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

import com.gt.command_room_mobile.R;
import com.haibin.calendarview.CalendarView;

public abstract class ViewCalendarPopupBinding extends ViewDataBinding {
    /**
     * CalendarView comes from the com.haibin calendar library, so date selection and paging are
     * handled by that widget rather than by this binding.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView ivLeftArrow;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final TextView tvCancel;
    /**
     * The date label sits between the two arrow images, as the id-to-slot table in the subclass
     * lists it.
     */
    @NonNull
    public final TextView tvCurrentYmd;
    @NonNull
    public final TextView tvOk;
    /**
     * Held for the layout's expressions; the getter returns null until setTextUtils stores a
     * value.
     */
    @Bindable
    protected TextUtils mTextUtils;

    /**
     * Receives all six views already resolved from the inflated tree and assigns them to the
     * public fields that callers use for listeners and updates.
     */
    protected ViewCalendarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarView, ImageView ivLeftArrow, ImageView ivRightArrow, TextView tvCancel,
            TextView tvCurrentYmd, TextView tvOk) {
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
    public static ViewCalendarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params; the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCalendarPopupBinding>inflateInternal(inflater, R.layout.view_calendar_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root, so the returned popup view has no parent or container layout params.
        return ViewDataBinding.<ViewCalendarPopupBinding>inflateInternal(inflater, R.layout.view_calendar_popup, null, false, component);
    }

    public static ViewCalendarPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete binding for the view before it is narrowed to this
        // type.
        return (ViewCalendarPopupBinding)bind(component, view, R.layout.view_calendar_popup);
    }
}
