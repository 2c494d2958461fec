package com.gt.module.notice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.notice.BR;
import com.gt.module.notice.viewmodel.AdPopverViewModel;

/**
 * Binds activity_adpopover to an AdPopverViewModel: the close button runs onClickCloseCommand.
 * Slots: 0 root, 1 the pages, 2 the indicator, 3 the close button. Flags: 0x1 the view model, 0x2
 * everything.
 */
public class ActivityAdpopoverBindingImpl extends ActivityAdpopoverBinding {
    @NonNull
    private final View mboundView0;
    @NonNull
    private final View mboundView3;
    private long mDirtyFlags = -1L;

    public ActivityAdpopoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityAdpopoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.ms.banner.Banner) bindings[1], (android.widget.LinearLayout) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.bnBanner.setTag(null);
        this.indicator.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AdPopverViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AdPopverViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AdPopverViewModel viewModel = mViewModel;
            ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.onClickCloseCommand : null, false, null, false);
        }
    }
}
