/*
 * Fills the notice item's views from an ItemMessageViewModel and keeps them in step with it. A
 * 64-bit mask, mDirtyFlags, records what changed: 0x1 drawableView, 0x2 message colour, 0x4 item,
 * 0x8 drawableLayout, 0x10 the model itself and 0x20 everything. Setting the model, invalidateAll
 * and onFieldChange only set bits and request a rebind. executeBindings then takes and clears the
 * mask, re-reads and re-registers just the affected observables, and pushes the values into the
 * views. Each bit therefore decides which reads and view writes happen on the next pass.
 */
package com.gt.module_smart_screen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.entites.NewsItemEntity;

public class ItemServiceNoticeBindingImpl extends ItemServiceNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots here: 5 for the date row
        // and 6 for the time text. mapBindings places the other tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notice_date, 5);
        sViewsWithIds.put(R.id.tv_notice_time, 6);
    }
    /**
     * A view with a bound background but no id. It is kept privately at slot 3 because the parent
     * class has no field for it.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ItemServiceNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry for each slot 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemServiceNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable listener slots, matching ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.llMessageContentClick.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rlMessageLayout.setTag(null);
        this.tvNoticeContent.setTag(null);
        this.tvNoticeDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is contained in each mask 0x31, 0x32, 0x34 and
                // 0x38, so a full invalidate runs every read and every view write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings sets the mask back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemMessageviewModel id is accepted. Any other id returns false, which tells
        // the caller this layout has no such variable. A value of the wrong type fails on the
        // cast.
        if (BR.itemMessageviewModel == variableId) {
            setItemMessageviewModel((com.gt.module_smart_screen.viewmodel.ItemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMessageviewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMessageViewModel ItemMessageviewModel) {
        this.mItemMessageviewModel = ItemMessageviewModel;
        synchronized(this) {
            // 0x10 appears in all four masks in executeBindings, so swapping the model re-reads
            // all four observable fields and moves every listener to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemMessageviewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 obsDrawableView, 1
        // obsMessageColor, 2 obsItem, 3 obsDrawableLayout. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMessageviewModelObsDrawableView((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeItemMessageviewModelObsMessageColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeItemMessageviewModelObsItem((ObservableField<NewsItemEntity>) object, fieldId);
            case 3 :
                return onChangeItemMessageviewModelObsDrawableLayout((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMessageviewModelObsDrawableView(ObservableField<Drawable> ItemMessageviewModelObsDrawableView, int fieldId) {
        // ObservableField.set reports changes with BR._all, so only that id sets the bit. Other
        // ids are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageviewModelObsMessageColor(ObservableField<Integer> ItemMessageviewModelObsMessageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageviewModelObsItem(ObservableField<NewsItemEntity> ItemMessageviewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageviewModelObsDrawableLayout(ObservableField<Drawable> ItemMessageviewModelObsDrawableLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemMessageviewModelObsMessageColorGet = 0;
        android.graphics.drawable.Drawable ItemMessageviewModelObsDrawableViewGet = null;
        java.lang.String itemMessageCreateTime = null;
        android.graphics.drawable.Drawable itemMessageviewModelObsDrawableLayoutGet = null;
        java.lang.String itemMessageMessage = null;
        androidx.databinding.ObservableField<com.gt.module_smart_screen.entites.NewsItemEntity> itemMessageviewModelObsItem = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemMessageviewModelObsDrawableView = null;
        com.gt.module_smart_screen.entites.NewsItemEntity itemMessageviewModelObsItemGet = null;
        com.gt.module_smart_screen.viewmodel.ItemMessageViewModel itemMessageviewModel = mItemMessageviewModel;
        androidx.databinding.ObservableField<java.lang.Integer> itemMessageviewModelObsMessageColor = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemMessageviewModelObsDrawableLayout = null;

        // 0x3f covers all six bits. With none set, no field is read and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for bits 0x1, 0x10 or 0x20. For example, a set on obsDrawableView alone leaves
            // the mask at 0x1, so only this read and the mboundView3 background write happen.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemMessageviewModel != null) {
                        // read itemMessageviewModel.obsDrawableView
                        itemMessageviewModelObsDrawableView = itemMessageviewModel.obsDrawableView;
                    }
                    // Registering null drops the old listener in slot 0. With no model, the view
                    // is stopped from following a field of the previous model.
                    updateRegistration(0, itemMessageviewModelObsDrawableView);


                    if (itemMessageviewModelObsDrawableView != null) {
                        // read itemMessageviewModel.obsDrawableView.get()
                        ItemMessageviewModelObsDrawableViewGet = itemMessageviewModelObsDrawableView.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemMessageviewModel != null) {
                        // read itemMessageviewModel.obsMessageColor
                        itemMessageviewModelObsMessageColor = itemMessageviewModel.obsMessageColor;
                    }
                    updateRegistration(1, itemMessageviewModelObsMessageColor);


                    if (itemMessageviewModelObsMessageColor != null) {
                        // read itemMessageviewModel.obsMessageColor.get()
                        ItemMessageviewModelObsMessageColorGet = ViewDataBinding.safeUnbox(itemMessageviewModelObsMessageColor.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemMessageviewModel != null) {
                        // read itemMessageviewModel.obsItem
                        itemMessageviewModelObsItem = itemMessageviewModel.obsItem;
                    }
                    updateRegistration(2, itemMessageviewModelObsItem);


                    if (itemMessageviewModelObsItem != null) {
                        // read itemMessageviewModel.obsItem.get()
                        itemMessageviewModelObsItemGet = itemMessageviewModelObsItem.get();
                    }


                    // If there is no model, field or entity, message and createTime stay null, and
                    // that null is what reaches both text views.
                    if (itemMessageviewModelObsItemGet != null) {
                        // read itemMessageviewModel.obsItem.get().message
                        itemMessageMessage = itemMessageviewModelObsItemGet.message;
                        // read itemMessageviewModel.obsItem.get().createTime
                        itemMessageCreateTime = itemMessageviewModelObsItemGet.createTime;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemMessageviewModel != null) {
                        // read itemMessageviewModel.obsDrawableLayout
                        itemMessageviewModelObsDrawableLayout = itemMessageviewModel.obsDrawableLayout;
                    }
                    updateRegistration(3, itemMessageviewModelObsDrawableLayout);


                    if (itemMessageviewModelObsDrawableLayout != null) {
                        // read itemMessageviewModel.obsDrawableLayout.get()
                        itemMessageviewModelObsDrawableLayoutGet = itemMessageviewModelObsDrawableLayout.get();
                    }
            }
        }
        // Writes happen after all reads, and each uses the same mask as its read, so a view is
        // only touched when its source or the model changed.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapter.setBackground(this.llMessageContentClick, itemMessageviewModelObsDrawableLayoutGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView3, ItemMessageviewModelObsDrawableViewGet);
        }
        // Content and date share bit 0x4, so both texts are rewritten whenever obsItem changes,
        // even if only one of its strings differs.
        if ((dirtyFlags & 0x34L) != 0) {

            CommonBindAdapter.onBindData(this.tvNoticeContent, itemMessageMessage);
            CommonBindAdapter.onBindData(this.tvNoticeDate, itemMessageCreateTime);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the value read under mask 0x32, which is 0 when the colour is null or no model
            // is set.
            this.tvNoticeContent.setTextColor(ItemMessageviewModelObsMessageColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMessageviewModel.obsDrawableView
        flag 1 (0x2L): itemMessageviewModel.obsMessageColor
        flag 2 (0x4L): itemMessageviewModel.obsItem
        flag 3 (0x8L): itemMessageviewModel.obsDrawableLayout
        flag 4 (0x10L): itemMessageviewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
