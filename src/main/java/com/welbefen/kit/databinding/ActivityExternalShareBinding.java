package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.external.ExternalShareViewModel;
import com.welbefen.kit.R;

/**
 * Holds the views of activity_external_share and its variable shareViewModel.
 */
public abstract class ActivityExternalShareBinding extends ViewDataBinding {

    @Bindable
    protected ExternalShareViewModel mShareViewModel;

    protected ActivityExternalShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShareViewModel(@Nullable ExternalShareViewModel shareViewModel);

    @Nullable
    public ExternalShareViewModel getShareViewModel() {
        return mShareViewModel;
    }

    @NonNull
    public static ActivityExternalShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityExternalShareBinding) inflateInternal(inflater, R.layout.activity_external_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExternalShareBinding bind(@NonNull View view) {
        return (ActivityExternalShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_external_share);
    }
}
