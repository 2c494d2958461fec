package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.gt.card.BR;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.viewmodel.MediaCardViewModel;

import java.util.List;

/**
 * Binds vm.list, the span count and the style onto the grid through KingKangAdapter
 * (its "gridData", "space" and "style"), again whenever the list changes.
 */
public class CardGridViewOneTypeLayoutBindingImpl extends CardGridViewOneTypeLayoutBinding {

    public CardGridViewOneTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    @SuppressWarnings("unchecked")
    private CardGridViewOneTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (com.gt.card.ui.transformerslayout.TransformersLayout<CardItemEntity>) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.grid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (BR.vm == variableId) {
            setVm((MediaCardViewModel) variable);
        } else if (BR.type == variableId) {
            setType((Integer) variable);
        } else if (BR.spanCount == variableId) {
            setSpanCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable MediaCardViewModel vm) {
        updateRegistration(0, vm);
        mVm = vm;
        dirty();
    }

    @Override
    public void setType(int type) {
        mType = type;
        dirty();
    }

    @Override
    public void setSpanCount(int spanCount) {
        mSpanCount = spanCount;
        dirty();
    }

    private void dirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ObservableField<List<CardItemEntity>> list = mVm == null ? null : mVm.list;
        updateRegistration(1, list);
        com.gt.card.bdadapter.KingKangAdapter.bindingKingKang(this.grid, list, mSpanCount, mType);
    }
}
