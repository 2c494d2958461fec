/*
 * Binds one list item: the root's background shows a loading color until its data has content, the
 * name shows the first element of that content, and clicks on the root or the name are passed to
 * CardItemClickActionAdapter with the openwebview action string. Setting data marks bit 0x2 and
 * requests a rebind; executeBindings then reads data.content once and updates both views. Bit 0x4
 * is the full refresh set by invalidateAll, the only case that installs the two click listeners.
 * Position is stored but never marks anything dirty.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gt.card.BR;
import com.gt.card.R;

/**
 * Implementing the listener interface makes both click callbacks arrive in
 * _internalCallbackOnClick with their source id.
 */
public class CardHotItemOneStyleLayoutBindingImpl extends CardHotItemOneStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * img has an id but no expression, so it is mapped to slot 2 of the 3-entry bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardHotItemOneStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardHotItemOneStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed; new data arrives only through
        // setData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback3, root) and 2 (mCallback4, name) select the case in
        // _internalCallbackOnClick; both are attached in executeBindings.
        mCallback4 = new com.gt.card.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x4 falls inside both masks 0x6 and 0x4, so the first pass sets the color, the text and the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.gt.card.entites.CardItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, no rebind, and no binding step reads it.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setData(@Nullable com.gt.card.entites.CardItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.entites.CardItemEntity data = mData;
        java.lang.Object dataContent0 = null;
        boolean dataContentInt1 = false;
        java.util.List<java.lang.Object> dataContent = null;
        int dataContentInt1Int1 = 0;

        // Mask 0x6 is data or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }

                // getFromList returns null for an index past the end instead of throwing, so empty
                // content gives null text.
                if (dataContent != null) {
                    // read data.content[0]
                    dataContent0 = getFromList(dataContent, 0);
                }

                // read data.content == null
                dataContentInt1 = (dataContent==null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataContentInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read data.content == null ? @color/loading : @color/loading_finished
                dataContentInt1Int1 = getColorFromResource(this.mboundView0, (dataContentInt1) ? R.color.loading : R.color.loading_finished);
        }
        // Example: content ["a"] gives loading_finished and text "a"; null data or null content
        // gives the loading color and null text. Element 0 must be a CharSequence or null for the
        // cast to hold.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(dataContentInt1Int1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, (java.lang.CharSequence) dataContent0);
        }
        // The listeners do not depend on data, so they are set only on a full refresh; each click
        // reads mData at that moment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.name.setOnClickListener(mCallback4);
        }
    }

    /**
     * sourceId picks the clicked view; each case resolves the openwebview string from that view's
     * resources and passes the data current at click time, with null as the second argument.
     * Unknown ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.gt.card.entites.CardItemEntity data1 = mData;

                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, this.mboundView0.getResources().getString(R.string.action_openwebview), data1);
                break;
            }
            case 2: {
                com.gt.card.entites.CardItemEntity data2 = mData;

                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, this.name.getResources().getString(R.string.action_openwebview), data2);
                break;
            }
        }
    }
    /**
     * Created once in the constructor and reused across every rebind.
     */
    private final com.gt.card.generated.callback.OnClickListener mCallback4;
    private final com.gt.card.generated.callback.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
