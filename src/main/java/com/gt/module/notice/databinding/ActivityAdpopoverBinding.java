package com.gt.module.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.notice.R;

/**
 * The binding of the pop-up ads: the ads' pages, their indicator and the close button.
 */
public abstract class ActivityAdpopoverBinding extends ViewDataBinding {
    @NonNull
    public final com.ms.banner.Banner bnBanner;

    @NonNull
    public final android.widget.LinearLayout indicator;

    @Bindable
    protected com.gt.module.notice.viewmodel.AdPopverViewModel mViewModel;

    protected ActivityAdpopoverBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ms.banner.Banner bnBanner, android.widget.LinearLayout indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnBanner = bnBanner;
        this.indicator = indicator;
    }

    public abstract void setViewModel(@Nullable com.gt.module.notice.viewmodel.AdPopverViewModel viewModel);

    @Nullable
    public com.gt.module.notice.viewmodel.AdPopverViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAdpopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAdpopoverBinding>inflateInternal(inflater, R.layout.activity_adpopover, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdpopoverBinding bind(@NonNull View view) {
        return (ActivityAdpopoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_adpopover);
    }
}
