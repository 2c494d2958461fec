package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.card.BR;
import com.gt.card.R;

/**
 * An item of a matrix card: its picture and title; a tap opens it.
 */
public class CardHorScoItemThreeStyleLayoutBindingImpl extends CardHorScoItemThreeStyleLayoutBinding {

    public CardHorScoItemThreeStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardHorScoItemThreeStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.img.setTag(null);
        this.name.setTag(null);
        this.rcItem.setTag(null);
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
        if (BR.data == variableId) {
            setData((com.gt.card.entites.CardItemEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.gt.card.entites.CardItemEntity data) {
        mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.gt.card.entites.CardItemEntity data = mData;
        java.util.List<Object> content = data == null ? null : data.content;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, content == null || content.isEmpty() ? null : (CharSequence) content.get(0));
        com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.img, content == null || content.size() < 4 ? null : (java.util.List) content.get(3), 0, 0, 0, 0, 0);
        getRoot().setOnClickListener(v -> com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(v, null, v.getResources().getString(R.string.action_openwebview), mData));
    }
}
