/*
 * Binds a video item card from one CardItemEntity by reading fixed entries of its content list
 * into a text block, an image, a time-range text, a source text and a label. setData stores the
 * entity, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock and recomputes all displayed values
 * when either bit is set. The placeholder image and the click listener are applied only on a 0x2
 * pass. A click sends the current entity with the open-video-detail action.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.card.BR;
import com.gt.card.R;

/**
 * Implementing the Listener interface lets the click wrapper built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class CardVideoItemLayoutBindingImpl extends CardVideoItemLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all seven views come from the mapped bindings
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.gt.library.widget.mycardview.ShadowLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click handler for the inner ConstraintLayout in slot 1, not for the outer root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardVideoItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardVideoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: content 3, img 2, tvFromContent 4, tvOriginal 5; slots 0, 1 and 6 are kept
        // here as private fields.
        super(bindingComponent, root, 0
            , (com.gt.library.widget.view.AutoTextView) bindings[3]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.content.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (com.gt.library.widget.mycardview.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFromContent.setTag(null);
        this.tvOriginal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        // The first pass binds everything and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 data mask, so every value is recomputed; it is also
                // the only bit that applies the placeholder and the listener.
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

    /**
     * Null is accepted; every content entry then reads as null on the next pass.
     */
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
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData during this pass sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> dataContent = null;
        com.gt.card.entites.CardItemEntity data = mData;
        java.lang.Object dataContent4 = null;
        int imageHolder = 0;
        java.lang.String dataContent0ToString = null;
        int _dp_124 = 0;
        java.lang.String timeRange = null;
        int _dp_221 = 0;
        java.lang.Object dataContent0 = null;
        java.lang.Object dataContent6 = null;
        java.lang.Object dataContent3 = null;
        java.lang.Object dataContent2 = null;

        // Either bit recomputes all values from the content list: entry 0 is the body text, 2 the
        // source text, 3 the image list, 4 the time-range input and 6 the label list.
        if ((dirtyFlags & 0x3L) != 0) {

                // read UiUtil.getDimens(dp_124)
                _dp_124 = com.gt.base.utils.UiUtil.getDimens(com.gt.card.R.dimen.dp_124);
                // read UiUtil.getDimens(dp_221)
                _dp_221 = com.gt.base.utils.UiUtil.getDimens(com.gt.card.R.dimen.dp_221);

                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }

                // getFromList returns null for an index past the end; with a five-entry list, for
                // example, entry 6 is null and the label check receives null.
                if (dataContent != null) {
                    // read data.content[6]
                    dataContent6 = getFromList(dataContent, 6);
                    // read data.content[3]
                    dataContent3 = getFromList(dataContent, 3);
                    // read data.content[2]
                    dataContent2 = getFromList(dataContent, 2);
                    // read data.content[4]
                    dataContent4 = getFromList(dataContent, 4);
                    // read data.content.get(0)
                    dataContent0 = getFromList(dataContent, 0);
                }

                // read FormatCurrentDataUtils.getTimeRange(data.content[4])
                timeRange = com.gt.base.utils.FormatCurrentDataUtils.getTimeRange(dataContent4);

                // toString lets any object in entry 0 be shown; a null entry leaves the text null.
                if (dataContent0 != null) {
                    // read data.content.get(0).toString()
                    dataContent0ToString = dataContent0.toString();
                }
        }
        // The placeholder resource is read only on a full invalidate.
        if((dirtyFlags & 0x2L) != 0) {
            // read ic_image_holder
            imageHolder = com.gt.card.R.mipmap.ic_image_holder;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContent0ToString);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.img, (java.util.List) dataContent3, 0, 0, _dp_221, _dp_124, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeRange);
            // Entry 2 must be a CharSequence or null, because of the cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromContent, (java.lang.CharSequence) dataContent2);
            com.gt.card.bdadapter.LabelAdapter.checkLabelState(this.tvOriginal, (java.util.List) dataContent6);
        }
        // In a full pass, setImageUri on img runs first and then setRoundImageUri with a null list
        // and the placeholder; passes caused only by setData run just the former.
        if ((dirtyFlags & 0x2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setRoundImageUri(this.img, (java.util.List) null, imageHolder, 0, 0, 0);
            this.mboundView1.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gt.card.entites.CardItemEntity data = mData;
        // Resources.getString(R.string.action_open_video_detail)
        java.lang.String resourcesGetStringRActionOpenVideoDetail = mboundView1.getResources().getString(R.string.action_open_video_detail);
        // mData is read at click time, so the most recent entity goes out with the action string;
        // the source id is not used.
        com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, resourcesGetStringRActionOpenVideoDetail, data);
    }
}
