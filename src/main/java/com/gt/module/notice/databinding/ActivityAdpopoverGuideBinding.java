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
 * The binding of the guide: its pages.
 */
public abstract class ActivityAdpopoverGuideBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @Bindable
    protected com.gt.module.notice.viewmodel.AdPopverGuideViewModel mViewModel;

    protected ActivityAdpopoverGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.gt.module.notice.viewmodel.AdPopverGuideViewModel viewModel);

    @Nullable
    public com.gt.module.notice.viewmodel.AdPopverGuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAdpopoverGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAdpopoverGuideBinding>inflateInternal(inflater, R.layout.activity_adpopover_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdpopoverGuideBinding bind(@NonNull View view) {
        return (ActivityAdpopoverGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_adpopover_guide);
    }
}
