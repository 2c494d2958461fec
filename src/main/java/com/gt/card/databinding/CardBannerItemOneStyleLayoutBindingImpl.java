/*
 * Implements the banner item binding. From one CardItemEntity it sets bannerTitle from content
 * entry 0 and loads bannerUrl into image with the ic_image_holder placeholder; on a full rebind it
 * also attaches the click listener and passes a fixed size to setImageUri. No observable is
 * registered, so the views refresh only when setData or invalidateAll sets a bit in mDirtyFlags
 * and executeBindings runs. Changes made inside the entity afterwards are not picked up. Clicks go
 * through mCallback27 into _internalCallbackOnClick, which forwards the current data.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.utils.UiUtil;
import com.gt.card.BR;
import com.gt.card.R;

public class CardBannerItemOneStyleLayoutBindingImpl extends CardBannerItemOneStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleView has no expression, so it is located by id and placed at index 3 of the
        // bindings array, after the root (0), image (1) and bannerTitle (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
    }

    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Bit 0x1 marks data changed and 0x2 marks a full rebind. The -1 start is replaced by 0x2 in
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CardBannerItemOneStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardBannerItemOneStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves no observable slots, which is why onFieldChange returns
        // false for every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.bannerTitle.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> dataContent = null;
        java.lang.Object dataContentsContent = null;
        java.lang.String dataBannerUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataHolderImgId = 0;
        com.gt.card.entites.CardItemEntity Data = mData;
        int androidxDatabindingViewDataBindingSafeUnboxDataImgWidth = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataImgHight = 0;

        // Either bit recomputes the title and image source. With data null, both stay null and the
        // placeholder id is still passed.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read R.mipmap.ic_image_holder
                    androidxDatabindingViewDataBindingSafeUnboxDataHolderImgId = R.mipmap.ic_image_holder;


                if (Data != null) {
                    // read Data.content
                    dataContent = Data.content;
                    // read Data.bannerUrl
                    dataBannerUrl = Data.bannerUrl;
                }


                // getFromList gives null for an empty content list, so bannerTitle receives null
                // instead of an exception being thrown. The entry must be a String or null,
                // because of the cast below.
                if (dataContent != null) {
                    // read Data.content.get(0)
                    dataContentsContent = getFromList(dataContent, 0);
                }
        }

        int dpr227 = 0;
        int dpr343 = 0;
            // The dp_343 and dp_227 sizes are read only on a full rebind. After a later setData
            // they stay 0, but the call that uses them is skipped in that pass.
            if((dirtyFlags & 0x2L) != 0) {
                dpr343 = R.dimen.dp_343;
                dpr227 = R.dimen.dp_227;
                androidxDatabindingViewDataBindingSafeUnboxDataImgWidth = UiUtil.getDimens(dpr343);
                androidxDatabindingViewDataBindingSafeUnboxDataImgHight = UiUtil.getDimens(dpr227);
            }

        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindAdapter.onBindData(this.bannerTitle, (java.lang.String) dataContentsContent);
            CommonBindAdapter.bindImageUrl3(this.image, dataBannerUrl, androidxDatabindingViewDataBindingSafeUnboxDataHolderImgId, 0, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.image.setOnClickListener(mCallback27);
            // setImageUri runs only on a full rebind, with no list and the dp_343 by dp_227 size,
            // after bindImageUrl3 in the same pass.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.image, (java.util.List) null, 0, 0, androidxDatabindingViewDataBindingSafeUnboxDataImgWidth,
                    androidxDatabindingViewDataBindingSafeUnboxDataImgHight, (int) 0);
        }
    }

    /**
     * Reads mData at click time, so the item passed is whatever setData stored last, possibly
     * null. The action string comes from the image's resources.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Data
        com.gt.card.entites.CardItemEntity data = mData;

        com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, image.getResources().getString(R.string.action_openwebview), data);
    }
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
