/*
 * Binds an ItemMetViewModel to a meeting row. Four string fields (end time, type, personnel,
 * matter) go to four TextViews through CommonBindAdapter.onBindData, and a Drawable field becomes
 * the row's background. Each of the five ObservableFields has its own listener slot, 0 to 4, and
 * dirty bit 1 shifted left by the slot. The view model itself uses bit 0x20, and a full refresh
 * uses 0x40. Changes set bits under the binding's lock and request a rebind. executeBindings then
 * takes and clears the mask and rereads and rewrites only the views whose bit, or the view model
 * or refresh bit, is set.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;

public class ItemBassCancelStartTimeBindingImpl extends ItemBassCancelStartTimeBinding  {
/**
 * Every bit is set until the constructor's invalidateAll narrows the mask to 0x40.
 */
private long mDirtyFlags = -1L;;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public ItemBassCancelStartTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six entries: the root at slot 0 and five tagged children at slots 1 to 5. No id map is
        // needed because every bound view carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBassCancelStartTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local fields for the five observable slots. Slot 1 is the layout, 5 is end
        // time, 4 is matter, 3 is personnel and 2 is type.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each binding tag once mapBindings has found its view.
        this.llMetLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemEndTime.setTag(null);
        this.tvItemMatter.setTag(null);
        this.tvItemMeetingPersonnel.setTag(null);
        this.tvItemType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every per-view mask (0x61, 0x62, 0x64, 0x68, 0x70), so one
                // refresh rebinds all five views.
                mDirtyFlags = 0x40L;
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
        // Only metViewModel is accepted; any other id returns false.
        if (BR.metViewModel == variableId) {
            setMetViewModel((com.gt.module_smart_screen.viewmodel.ItemMetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetViewModel(@Nullable com.gt.module_smart_screen.viewmodel.ItemMetViewModel MetViewModel) {
        this.mMetViewModel = MetViewModel;
        synchronized(this) {
            // 0x20 is also part of every per-view mask, so a new view model rereads all five
            // fields and moves all five listener registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.metViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // sets the bit for its slot; for example, slot 3 (obsMetMatter) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeMetViewModelObsMetEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMetViewModelObsMetType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMetViewModelObsMetPersonnel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMetViewModelObsMetMatter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMetViewModelObsMetBG((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetEndTime(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetEndTime, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetType(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetPersonnel(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetPersonnel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetMatter(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetViewModelObsMetBG(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MetViewModelObsMetBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change that arrives mid-pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String metViewModelObsMetTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetEndTime = null;
        android.graphics.drawable.Drawable metViewModelObsMetBGGet = null;
        java.lang.String metViewModelObsMetPersonnelGet = null;
        com.gt.module_smart_screen.viewmodel.ItemMetViewModel metViewModel = mMetViewModel;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetType = null;
        java.lang.String metViewModelObsMetEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetMatter = null;
        java.lang.String metViewModelObsMetMatterGet = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetPersonnel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> metViewModelObsMetBG = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the end-time bit 0x1 plus the view-model bit 0x20 plus the refresh bit 0x40.
            // A type-only change sets 0x2, and 0x2 & 0x61 is 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (metViewModel != null) {
                        // read metViewModel.obsMetEndTime
                        metViewModelObsMetEndTime = metViewModel.obsMetEndTime;
                    }
                    // Moves slot 0's listener to the field exposed now; with no view model the
                    // field is null, and only the old listener is removed.
                    updateRegistration(0, metViewModelObsMetEndTime);


                    // A null field leaves the string null, and that null is what gets passed to
                    // onBindData.
                    if (metViewModelObsMetEndTime != null) {
                        // read metViewModel.obsMetEndTime.get()
                        metViewModelObsMetEndTimeGet = metViewModelObsMetEndTime.get();
                    }
            }
            // 0x62 is the type bit 0x2 plus the view-model and refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (metViewModel != null) {
                        // read metViewModel.obsMetType
                        metViewModelObsMetType = metViewModel.obsMetType;
                    }
                    updateRegistration(1, metViewModelObsMetType);


                    if (metViewModelObsMetType != null) {
                        // read metViewModel.obsMetType.get()
                        metViewModelObsMetTypeGet = metViewModelObsMetType.get();
                    }
            }
            // 0x64 is the personnel bit 0x4 plus the view-model and refresh bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (metViewModel != null) {
                        // read metViewModel.obsMetPersonnel
                        metViewModelObsMetPersonnel = metViewModel.obsMetPersonnel;
                    }
                    updateRegistration(2, metViewModelObsMetPersonnel);


                    if (metViewModelObsMetPersonnel != null) {
                        // read metViewModel.obsMetPersonnel.get()
                        metViewModelObsMetPersonnelGet = metViewModelObsMetPersonnel.get();
                    }
            }
            // 0x68 is the matter bit 0x8 plus the view-model and refresh bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (metViewModel != null) {
                        // read metViewModel.obsMetMatter
                        metViewModelObsMetMatter = metViewModel.obsMetMatter;
                    }
                    updateRegistration(3, metViewModelObsMetMatter);


                    if (metViewModelObsMetMatter != null) {
                        // read metViewModel.obsMetMatter.get()
                        metViewModelObsMetMatterGet = metViewModelObsMetMatter.get();
                    }
            }
            // 0x70 is the background bit 0x10 plus the view-model and refresh bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (metViewModel != null) {
                        // read metViewModel.obsMetBG
                        metViewModelObsMetBG = metViewModel.obsMetBG;
                    }
                    updateRegistration(4, metViewModelObsMetBG);


                    if (metViewModelObsMetBG != null) {
                        // read metViewModel.obsMetBG.get()
                        metViewModelObsMetBGGet = metViewModelObsMetBG.get();
                    }
            }
        }
        // Each view is written under the same mask used to read its value, so a view is only
        // written when its value was read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            // With no view model or a null field, null is passed as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMetLayout, metViewModelObsMetBGGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes the end-time text, which may be null as traced above.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemEndTime, metViewModelObsMetEndTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemMatter, metViewModelObsMetMatterGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemMeetingPersonnel, metViewModelObsMetPersonnelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes the type text, which is null when the view model or its obsMetType field is
            // null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemType, metViewModelObsMetTypeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): metViewModel.obsMetEndTime
        flag 1 (0x2L): metViewModel.obsMetType
        flag 2 (0x4L): metViewModel.obsMetPersonnel
        flag 3 (0x8L): metViewModel.obsMetMatter
        flag 4 (0x10L): metViewModel.obsMetBG
        flag 5 (0x20L): metViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
