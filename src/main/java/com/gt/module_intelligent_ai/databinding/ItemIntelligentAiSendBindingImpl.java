package com.gt.module_intelligent_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.module_intelligent_ai.BR;

/**
 * Binds item_intelligent_ai_send: the root (slot 0) and its TextView (slot 1, tag binding_1) showing
 * sendViewModel.obsData, whose long press goes to sendViewModel.onLongClickChecked.
 */
public class ItemIntelligentAiSendBindingImpl extends ItemIntelligentAiSendBinding implements com.gt.module_intelligent_ai.generated.callback.OnLongClickListener.Listener {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private final android.view.View.OnLongClickListener mCallback1;
    /** 0x1: obsData, 0x2: the view model, 0x4: everything. */
    private long mDirtyFlags = -1L;

    public ItemIntelligentAiSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemIntelligentAiSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.mCallback1 = new com.gt.module_intelligent_ai.generated.callback.OnLongClickListener(this, 1);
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
        if (BR.sendViewModel == variableId) {
            setSendViewModel((com.gt.intelligent.viewmodel.ItemIntelligentAISendViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSendViewModel(@Nullable com.gt.intelligent.viewmodel.ItemIntelligentAISendViewModel sendViewModel) {
        this.mSendViewModel = sendViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sendViewModel);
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
        com.gt.intelligent.viewmodel.ItemIntelligentAISendViewModel viewModel = mSendViewModel;
        ObservableField<String> obsData = viewModel != null ? viewModel.getObsData() : null;
        updateRegistration(0, obsData);
        String text = obsData != null ? obsData.get() : null;
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnLongClickListener(mCallback1);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        com.gt.intelligent.viewmodel.ItemIntelligentAISendViewModel viewModel = mSendViewModel;
        return viewModel != null && viewModel.onLongClickChecked(callbackArg_0);
    }
}
