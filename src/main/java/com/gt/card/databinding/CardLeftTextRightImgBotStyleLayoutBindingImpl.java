/*
 * Binds a card item layout to one CardItemEntity: its content list supplies the title, source,
 * image, tags, time range and watch count. setData stores the entity, sets bit 0x1 and requests a
 * rebind; executeBindings snapshots and clears the bits and redraws every data view whenever 0x1
 * or the full-refresh bit 0x8 is set. Two click listeners, one on the root and one on an inner
 * row, funnel into _internalCallbackOnClick, which picks an action string by source id and passes
 * the current entity to the card click handler. Nothing is observed, so only a new setData call or
 * invalidateAll refreshes the views.
 */
package com.gt.card.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.utils.UiUtil;
import com.gt.card.BR;
import com.gt.card.R;

public class CardLeftTextRightImgBotStyleLayoutBindingImpl extends CardLeftTextRightImgBotStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three ids map to slots 9 to 11; these views are located by id rather than by tag,
        // and the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bot_container, 9);
        sViewsWithIds.put(R.id.tv_voice, 10);
        sViewsWithIds.put(R.id.watch_count_img, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listener
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardLeftTextRightImgBotStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 slots: 0 root, 1 dyTitle, 2 dyImg, 3 tag1, 4 origin, 5 tag2, 6 inner row, 7 time, 8
        // watchCount, and 9 to 11 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardLeftTextRightImgBotStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed slots, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.dyImg.setTag(null);
        this.dyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.origin.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.time.setTag(null);
        this.watchCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.gt.card.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x8 set, which attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 data, 0x8 full refresh; both masks tested in executeBindings contain
                // 0x8.
                mDirtyFlags = 0x8L;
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
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.TextUtils == variableId) {
            setTextUtils((android.text.TextUtils) variable);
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
            // Bit 0x1 is in mask 0x9, so every data view is redrawn on the next pass, including
            // with a null entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the value only; executeBindings reads neither this field nor mTextUtils, so no
        // bit is set.
        this.mView = View;
    }
    @Override
    public void setTextUtils(@Nullable android.text.TextUtils TextUtils) {
        this.mTextUtils = TextUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered, so no field change can mark the views dirty.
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
        java.util.List<java.lang.Object> dataContent = null;
        java.lang.Object dataContent0 = null;
        java.lang.Object dataContent2 = null;
        java.lang.Object dataContent3 = null;
        java.lang.Object dataContent4 = null;
        java.lang.Object dataContent5 = null;
        java.lang.Object dataContent6 = null;
        java.lang.Object dataContent7 = null;
        java.lang.String dataContent4TimeRange = null;
        int dimenDp_123 = 0;
        int dimenDp_82 = 0;
        int bgColor = 0;

        // Runs when data changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                dimenDp_123 = UiUtil.getDimens(R.dimen.dp_123);


                boolean dataJavaLangObjectNull = (data) == (null);

                dimenDp_82 = UiUtil.getDimens(R.dimen.dp_82);
            if((dirtyFlags & 0x9L) != 0) {
                if(dataJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }


                // A null entity gives the title the loading color; any non-null entity gives
                // loading_finished, even if its content is empty.
                bgColor = getColorFromResource(this.dyTitle, dataJavaLangObjectNull ? R.color.loading : R.color.loading_finished);



                // getFromList returns null for an index past the end, so a content list of 4
                // entries leaves entries 4 to 7 null; entry 1 is never read.
                if (dataContent != null) {
                    // read data.content.get(3)
                    dataContent3 = getFromList(dataContent, 3);
                    // read data.content.get(5)
                    dataContent5 = getFromList(dataContent, 5);
                    // read data.content.get(6)
                    dataContent6 = getFromList(dataContent, 6);
                    // read data.content.get(2)
                    dataContent2 = getFromList(dataContent, 2);
                    // read data.content.get(4)
                    dataContent4 = getFromList(dataContent, 4);
                    // read data.content.get(0)
                    dataContent0 = getFromList(dataContent, 0);
                    // read data.content.get(7)
                    dataContent7 = getFromList(dataContent, 7);
                }


                // getTimeRange receives entry 4, which is null when the list is short or the
                // entity is null.
                dataContent4TimeRange = com.gt.base.utils.FormatCurrentDataUtils.getTimeRange(dataContent4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image is loaded from entry 3, treated as a list, with the dp_123 and dp_82
            // dimensions.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.dyImg, (java.util.List) dataContent3, 0, 0, dimenDp_123, dimenDp_82, 0);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dyTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColor));
            // The casts require entries 0, 2 and 5 to be CharSequence, 7 a String, and 3 and 6
            // lists, or null; any other type throws ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dyTitle, (java.lang.CharSequence) dataContent0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, (java.lang.CharSequence) dataContent2);
            com.gt.card.bdadapter.LabelAdapter.checkTopLabelState(this.tag1, (java.lang.String) dataContent7);
            com.gt.card.bdadapter.LabelAdapter.checkLabelState(this.tag2, (java.util.List) dataContent6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataContent4TimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCount, (java.lang.CharSequence) dataContent5);
        }
        // The listeners are attached only on a full refresh and then remain in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // condition block #1
        if ( sourceId == 1) {

            // localize variables for thread safety
            com.gt.card.entites.CardItemEntity data = mData;



                // Root click: sends the action_openwebview string, no card entity and the current
                // item, which may be null.
                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, mboundView0.getResources().getString(R.string.action_openwebview), data);
        }
        else // condition block #2
        if ( sourceId == 2) {

            // localize variables for thread safety
            com.gt.card.entites.CardItemEntity data = mData;



                // Inner row click: sends the action_open_voice string with the same null card
                // entity and current item.
                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, mboundView6.getResources().getString(R.string.action_open_voice), data);
        }
    }
}
