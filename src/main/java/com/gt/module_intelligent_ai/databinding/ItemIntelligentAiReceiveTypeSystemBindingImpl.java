package com.gt.module_intelligent_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.module_intelligent_ai.BR;

/**
 * Binds item_intelligent_ai_receive_type_system: the root (slot 0) and its TextView (slot 1, tag binding_1) showing
 * systemViewModel.obsData.
 */
public class ItemIntelligentAiReceiveTypeSystemBindingImpl extends ItemIntelligentAiReceiveTypeSystemBinding {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /** 0x1: obsData, 0x2: the view model, 0x4: everything. */
    private long mDirtyFlags = -1L;

    public ItemIntelligentAiReceiveTypeSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemIntelligentAiReceiveTypeSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.systemViewModel == variableId) {
            setSystemViewModel((com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSystemViewModel(@Nullable com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel systemViewModel) {
        this.mSystemViewModel = systemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.systemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel viewModel = mSystemViewModel;
        ObservableField<String> obsData = viewModel != null ? viewModel.getObsData() : null;
        updateRegistration(0, obsData);
        String text = obsData != null ? obsData.get() : null;
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
