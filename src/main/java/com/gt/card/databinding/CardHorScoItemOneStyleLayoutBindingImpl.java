/*
 * Binds a CardItemEntity to an item whose root ConstraintLayout holds an RCImageView and a title
 * TextView. setData sets bit 0x1, and invalidateAll resets the flags to 0x2. executeBindings then
 * clears the flags under the lock, puts entry 0 of the entity's content list into the title and
 * entry 3 into the image, and attaches the click listener to the root only on a full invalidation.
 * A tap anywhere on the root reaches _internalCallbackOnClick through mCallback18, which passes
 * the current entity and the open-webview action to CardItemClickActionAdapter.
 */
package com.gt.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.utils.UiUtil;
import com.gt.card.BR;
import com.gt.card.R;

public class CardHorScoItemOneStyleLayoutBindingImpl extends CardHorScoItemOneStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public CardHorScoItemOneStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 image, 2 title; the super call receives the title first,
        // then the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardHorScoItemOneStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        this.bannerTitle.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; 0x2 still enters the text and image block,
                // since 0x2 & 0x3 is nonzero.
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
        // Any other variable id returns false so the caller can tell it was not handled.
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
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new entity.
        this.mData = Data;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set by a concurrent setData for a later pass.
            mDirtyFlags = 0;
        }
        com.gt.card.entites.CardItemEntity data = mData;
        int convertUtilGetDimensDataResourcesGetDimen = 0;
        int convertUtilGetDimensDataResourcesGetDimenInteger = 0;
        java.util.List<java.lang.Object> dataResourcesGetDimenUtilGetDimensDataResourcesGetDimenInteger = null;
        java.lang.Object dataResourcesGetDimenUtilGetDimensDataResourcesGetDimenInteger1 = null;
        java.lang.Object dataResourcesGetDimenUtilGetDimensBindingImgViewResourcesGetDimenInteger = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int dimenDp_153 = R.dimen.dp_153;
            int dimenDp_221 = R.dimen.dp_221;


            // A null entity leaves content null, so the title gets null text and the image a null
            // list.
            if (data != null) {
                // read data.content
                dataResourcesGetDimenUtilGetDimensDataResourcesGetDimenInteger = data.content;
            }
            // read UiUtil.getDimens(dimenDp_153)
            convertUtilGetDimensDataResourcesGetDimenInteger = UiUtil.getDimens(dimenDp_153);
            // read UiUtil.getDimens(dimenDp_221)
            convertUtilGetDimensDataResourcesGetDimen = UiUtil.getDimens(dimenDp_221);


            // getFromList gives null for an index past the end, so a list of one to three entries
            // still sets the title and passes a null image list.
            if (dataResourcesGetDimenUtilGetDimensDataResourcesGetDimenInteger != null) {
                // read data.content[3]
                dataResourcesGetDimenUtilGetDimensBindingImgViewResourcesGetDimenInteger = getFromList(dataResourcesGetDimenUtilGetDimensDataResourcesGetDimenInteger, 3);
                // read data.content[0]
                dataResourcesGetDimenUtilGetDimensDataResourcesGetDimenInteger1 = getFromList(dataResourcesGetDimenUtilGetDimensDataResourcesGetDimenInteger, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Entry 0 is cast to CharSequence, so it must be text or null; any other type fails
            // the cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, (java.lang.CharSequence) dataResourcesGetDimenUtilGetDimensDataResourcesGetDimenInteger1);
            // Entry 3 is cast to a List, and the dp_221 size is passed before the dp_153 size.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.img, (java.util.List) dataResourcesGetDimenUtilGetDimensBindingImgViewResourcesGetDimenInteger, 0, 0, convertUtilGetDimensDataResourcesGetDimen, convertUtilGetDimensDataResourcesGetDimenInteger, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener sits on the root rather than the image, so the whole item is clickable;
            // it is set only on full invalidation, because mCallback18 never changes.
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.gt.card.entites.CardItemEntity data = mData;

        // Reads mData at tap time, so the latest entity is reported even before a pending rebind
        // runs.
        com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, ((android.view.View) null), mboundView0.getResources().getString(R.string.action_openwebview), data);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
