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
 * Holds the views of mx_dialog_fragment_date_choise.
 */
public abstract class MxDialogFragmentDateChoiseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llToday;
    @NonNull
    public final android.widget.LinearLayout llTomorrow;
    @NonNull
    public final android.widget.LinearLayout llNextMonday;
    @NonNull
    public final android.widget.LinearLayout llSelectTime;
    @NonNull
    public final android.widget.LinearLayout llClearTime;

    protected MxDialogFragmentDateChoiseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llToday, android.widget.LinearLayout llTomorrow, android.widget.LinearLayout llNextMonday, android.widget.LinearLayout llSelectTime, android.widget.LinearLayout llClearTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToday = llToday;
        this.llTomorrow = llTomorrow;
        this.llNextMonday = llNextMonday;
        this.llSelectTime = llSelectTime;
        this.llClearTime = llClearTime;
    }

    @NonNull
    public static MxDialogFragmentDateChoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MxDialogFragmentDateChoiseBinding) inflateInternal(inflater, R.layout.mx_dialog_fragment_date_choise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MxDialogFragmentDateChoiseBinding bind(@NonNull View view) {
        return (MxDialogFragmentDateChoiseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mx_dialog_fragment_date_choise);
    }
}
