/*
 * Binds one card item. The root's background colour shows whether the entity's content list is
 * present, the first content element becomes the text, and both views forward clicks with an
 * open-web-view action. setData stores the entity and sets bit 0x1. executeBindings reads and
 * clears the flags, recomputes colour and text when 0x1 or the full-refresh bit 0x2 is set, and
 * attaches the click listeners only on a full refresh. Nothing inside the entity is observed, so
 * changes to it show only after setData is called again.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

public class CardPmggItemStyleLayoutBindingImpl extends CardPmggItemStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image has an id-only entry. Index 2 places it after the root (0) and the text
        // view (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public CardPmggItemStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardPmggItemStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.gt.card.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x3 and the 0x2 tests, so the first pass sets colour,
                // text and listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((com.gt.card.entites.CardItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.gt.card.entites.CardItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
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
        java.lang.Object dataContentGet0 = null;
        boolean dataContentIsNull = false;
        java.util.List<java.lang.Object> dataContent = null;
        int androidColorBlackMboundView0AndroidColorWhiteMboundView0 = 0;

        // 0x3 covers the data bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.content
                dataContent = data.content;
            }


            // read data.content == null
            dataContentIsNull = (dataContent) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataContentIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // getFromList is the ViewDataBinding helper that returns null when the index is
            // outside the list. An empty content list therefore gives null text rather than an
            // exception.
            if (dataContent != null) {
                // read data.content.get(0)
                dataContentGet0 = getFromList(dataContent, 0);
            }

            // For example, null content picks R.color.loading, while content of any size, even
            // empty, picks R.color.loading_finished.
            androidColorBlackMboundView0AndroidColorWhiteMboundView0 = ((dataContentIsNull) ? (getColorFromResource(mboundView0, R.color.loading)) : (getColorFromResource(mboundView0, R.color.loading_finished)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorBlackMboundView0AndroidColorWhiteMboundView0));
            // The first element must be a CharSequence or null, because it is cast before setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) dataContentGet0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners depend on no variable, so they are attached only on the full-refresh
            // bit 0x2.
            this.mboundView0.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read mData at click time, so a click sends whatever entity is bound at
        // that moment. Both pass a null card entity and differ only in which view's resources
        // supply the action string.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.gt.card.entites.CardItemEntity data = mData;
                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, mboundView0.getResources().getString(R.string.action_openwebview), data);
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.gt.card.entites.CardItemEntity data = mData;
                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, mboundView1.getResources().getString(R.string.action_openwebview), data);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.content == null ? @color/loading : @color/loading_finished
        flag 3 (0x8L): data.content == null ? @color/loading : @color/loading_finished
    flag mapping end*/
}
