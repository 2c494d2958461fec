/*
 * Fills the bottom-widget row from one CardItemEntity, writing entries of its content list into
 * the origin, tag, time and watch-count views. A click on the inner LinearLayout dispatches an
 * open-voice action. setData sets bit 0x1 and the constructor's invalidateAll sets 0x2;
 * executeBindings clears both under the lock and redraws the text views when either is set.
 * Nothing is observed here, so later changes inside the entity show only after setData or
 * invalidateAll runs again.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

/**
 * As the click listener's target, it receives clicks from mCallback24 in _internalCallbackOnClick.
 */
public class CardCommonBotWidgetOntStyleLayoutBindingImpl extends CardCommonBotWidgetOntStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_voice and watch_count_img have no expressions and are looked up by id into slots 7
        // and 8 of the nine-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_voice, 7);
        sViewsWithIds.put(R.id.watch_count_img, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public CardCommonBotWidgetOntStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardCommonBotWidgetOntStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Tags are reset only on views bound by expression; tvVoice and watchCountImg, found by
        // id, are left alone.
        this.origin.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.time.setTag(null);
        this.watchCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is inside both masks used in executeBindings, so
                // this bit alone reruns the text bindings and reattaches the click listener.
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
            // Any other id returns false, telling the caller that this layout doesn't declare that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.gt.card.entites.CardItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 reruns only the 0x3 text group; the click listener stays attached from the
            // first pass.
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
        java.util.List<java.lang.Object> content = null;
        java.lang.String dataGetTimeRangeObtainDataTimeData=null;
        java.lang.Object contentIndex4=null;
        java.lang.Object contentIndex2=null;
        java.lang.Object contentIndex6=null;
        java.lang.Object contentIndex7=null;
        java.lang.Object contentIndex5=null;
        com.gt.card.entites.CardItemEntity data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.content
                    content = data.content;
                }

                // getFromList returns null for an index at or beyond the list's size. A content
                // list of 5 entries therefore leaves indices 5, 6 and 7 null, and their views
                // receive null.
                if (content != null) {
                    // read data.content[2]
                    contentIndex2 = getFromList(content, 2);
                    // read data.content[4]
                    contentIndex4 = getFromList(content, 4);
                    // read data.content[5]
                    contentIndex5 = getFromList(content, 5);
                    // read data.content[7]
                    contentIndex7 = getFromList(content, 7);
                    // read data.content[6]
                    contentIndex6 = getFromList(content, 6);
                }

                    // read com.gt.base.utils.FormatCurrentDataUtils.getTimeRange(data.content[4])
                    dataGetTimeRangeObtainDataTimeData = com.gt.base.utils.FormatCurrentDataUtils.getTimeRange(contentIndex4);
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the first bind or after invalidateAll, not on every setData.
            this.mboundView4.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These casts hold only if content[2] and [5] are CharSequence, [7] a String and [6] a
            // List, or null; any other type throws ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, (java.lang.CharSequence) contentIndex2);

            com.gt.card.bdadapter.LabelAdapter.checkTopLabelState(this.tag1, (java.lang.String) contentIndex7);
            com.gt.card.bdadapter.LabelAdapter.checkLabelState(this.tag2, (java.util.List) contentIndex6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataGetTimeRangeObtainDataTimeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCount, (java.lang.CharSequence) contentIndex5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View arg0) {
        // localize variables for thread safety
        // data
        com.gt.card.entites.CardItemEntity data = mData;
        // mboundView4.getResources()
        android.content.res.Resources mboundView4GetResources = null;
        // mboundView4.getResources().getString(R.string.action_open_voice)
        java.lang.String mboundView4GetResourcesGetStringActionOpenVoice = null;



        // mboundView4.getResources()
        mboundView4GetResources = mboundView4.getResources();
        // read mboundView4.getResources().getString(R.string.action_open_voice)
        mboundView4GetResourcesGetStringActionOpenVoice = mboundView4GetResources.getString(R.string.action_open_voice);

        // mData is read at click time, so the click reports the entity bound now, possibly null.
        // The action string is R.string.action_open_voice, taken from the view's resources.
        com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(arg0, null, mboundView4GetResourcesGetStringActionOpenVoice, data);
    }
}
