package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

/**
 * Holds the views of mx_edit_schedule_view.
 */
public abstract class MxEditScheduleViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etScheduleContent;
    @NonNull
    public final android.widget.TextView tvScheduleTime;
    @NonNull
    public final android.widget.ImageButton ibConfirm;

    protected MxEditScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etScheduleContent, android.widget.TextView tvScheduleTime, android.widget.ImageButton ibConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etScheduleContent = etScheduleContent;
        this.tvScheduleTime = tvScheduleTime;
        this.ibConfirm = ibConfirm;
    }

    @NonNull
    public static MxEditScheduleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MxEditScheduleViewBinding) inflateInternal(inflater, R.layout.mx_edit_schedule_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MxEditScheduleViewBinding bind(@NonNull View view) {
        return (MxEditScheduleViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mx_edit_schedule_view);
    }
}
