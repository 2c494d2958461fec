/*
 * Fills the company-notice card from one CardItemEntity, sending content entries 0, 2, 4, 5, 6 and
 * 7 to the title, origin, time, count and tag views. Once an entity is set, the title and the
 * inner ConstraintLayout switch from the loading colour to the finished colour. setData sets bit
 * 0x1 and the constructor's invalidateAll sets 0x2. executeBindings clears both under the lock,
 * redraws on either, and attaches the two click listeners only on 0x2. Root clicks send the
 * web-view action and clicks on the inner LinearLayout the voice action, both through
 * CardItemClickActionAdapter.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

/**
 * Serves as the target for both click callbacks, which it tells apart by source ids 1 and 2.
 */
public class CardCompanyNotifyItemStyleLayoutBindingImpl extends CardCompanyNotifyItemStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_voice and look_count have no expressions and are found by id, taking slots 9 and 10
        // of the eleven-slot array.
        sViewsWithIds.put(R.id.tv_voice, 9);
        sViewsWithIds.put(R.id.look_count, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public CardCompanyNotifyItemStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardCompanyNotifyItemStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: dyTitle 1, tag1 3, origin 4, tag2 5, time 7, lookImg 8; slots 0, 2 and 6
        // are the containers read below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // Tags are reset only on views bound by expression; tvVoice and lookCount, found by id,
        // keep theirs.
        this.dyTitle.setTag(null);
        this.lookImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.origin.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.gt.card.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 is in both masks below, so this bit alone redraws
                // all views and attaches the listeners.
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
        // Unknown ids return false, so the caller can see that this layout doesn't declare the
        // variable.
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
            // 0x1 reruns only the 0x3 group; listeners set in the first pass stay.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // ever triggers a rebind. Edits to the entity show only after setData runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so bits set during this pass request a new pass
            // rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView2Color = 0;
        int dyTitleColor = 0;
        java.lang.Object contentIndex5=null;
        java.lang.String dataGetTimeRangeObtainDataTimeData=null;
        java.util.List<java.lang.Object> content = null;
        java.lang.Object contentIndex6=null;
        java.lang.Object contentIndex0=null;
        java.lang.Object contentIndex4=null;
        java.lang.Object contentIndex7=null;
        com.gt.card.entites.CardItemEntity data = mData;
        java.lang.Object contentIndex2=null;
        // Computed before the dirty check from the current mData. With data null, every content
        // index stays null and both backgrounds use @color/loading.
        boolean dataIsNull = (data) == (null);

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.content
                    content = data.content;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // getFromList gives null for indices past the end. For example, a content list of
                // 6 entries leaves [6] and [7] null, so tag2 gets a null list and tag1 a null
                // string.
                if (content != null) {
                    // read data.content[5]
                    contentIndex5 = getFromList(content, 5);
                    // read data.content[6]
                    contentIndex6 = getFromList(content, 6);
                    // read data.content[2]
                    contentIndex2 = getFromList(content, 2);
                    // read data.content[4]
                    contentIndex4 = getFromList(content, 4);
                    // read data.content[0]
                    contentIndex0 = getFromList(content, 0);
                    // read data.content[7]
                    contentIndex7 = getFromList(content, 7);
                }

                // read (data == null) ? @color/loading : @color/loading_finished
                mboundView2Color = ((dataIsNull) ? (getColorFromResource(mboundView2, R.color.loading)) : (getColorFromResource(mboundView2, R.color.loading_finished)));
                // read (data == null) ? @color/loading : @color/loading_finished
                dyTitleColor = ((dataIsNull) ? (getColorFromResource(dyTitle, R.color.loading)) : (getColorFromResource(dyTitle, R.color.loading_finished)));


                    // read com.gt.base.utils.FormatCurrentDataUtils.getTimeRange(data.content[4])
                    dataGetTimeRangeObtainDataTimeData = com.gt.base.utils.FormatCurrentDataUtils.getTimeRange(contentIndex4);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dyTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(dyTitleColor));
            // content[0], [2] and [5] must be CharSequence or null, [7] a String and [6] a List,
            // or the casts in this block throw ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dyTitle, (java.lang.CharSequence) contentIndex0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookImg, (java.lang.CharSequence) contentIndex5);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2Color));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, (java.lang.CharSequence) contentIndex2);

            com.gt.card.bdadapter.LabelAdapter.checkTopLabelState(this.tag1, (java.lang.String) contentIndex7);
            com.gt.card.bdadapter.LabelAdapter.checkLabelState(this.tag2, (java.util.List) contentIndex6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataGetTimeRangeObtainDataTimeData);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full invalidation, not on every setData.
            this.mboundView0.setOnClickListener(mCallback19);
            this.mboundView6.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View arg0) {
        // localize variables for thread safety
        // data
        com.gt.card.entites.CardItemEntity data = null;
        // mboundView0.getResources()
        android.content.res.Resources mboundView0GetResources=null;
        // mboundView0.getResources().getString(R.string.action_openwebview)
        java.lang.String mboundView0GetResourcesGetStringActionOpenwebview=null;
        // mboundView6.getResources()
        android.content.res.Resources mboundView6GetResources=null;
        // mboundView6.getResources().getString(R.string.action_open_voice)
        java.lang.String mboundView6GetResourcesGetStringActionOpenVoice=null;



        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // mboundView0.getResources()
                mboundView0GetResources = mboundView0.getResources();
                // read mboundView0.getResources().getString(R.string.action_openwebview)
                mboundView0GetResourcesGetStringActionOpenwebview = mboundView0GetResources.getString(R.string.action_openwebview);
                // mData is read at click time, so the handler gets the entity bound now, possibly
                // null.
                data = mData;

                // Root click: passes the view, null, the action_openwebview string and the entity.
                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(arg0, null, mboundView0GetResourcesGetStringActionOpenwebview, data);
                break;
            }
            case 2: {
                // mboundView6.getResources()
                mboundView6GetResources = mboundView6.getResources();
                // read mboundView6.getResources().getString(R.string.action_open_voice)
                mboundView6GetResourcesGetStringActionOpenVoice = mboundView6GetResources.getString(R.string.action_open_voice);
                data = mData;

                // Voice click: the same call, with the action_open_voice string taken from the
                // LinearLayout's resources.
                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(arg0, null, mboundView6GetResourcesGetStringActionOpenVoice, data);
                break;
            }
        }
    }
}
