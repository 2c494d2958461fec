/*
 * Implements the item_cancel_start_time binding: it copies four text values and a background
 * drawable from ItemMetViewModel's ObservableFields into the views and wires the model's delete
 * command to two click targets. A dirty mask records what changed, with bits 0x1 to 0x10 for the
 * five observed fields, 0x20 for a new view model and 0x40 for a full invalidation. Setters and
 * field callbacks set bits under the instance lock, and executeBindings takes and clears the mask
 * and refreshes just the views whose mask test hits. updateRegistration ties listener slots 0 to 4
 * to the current fields so their changes return through onFieldChange.
 */
package com.gt.module_smart_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;

public class ItemCancelStartTimeBindingImpl extends ItemCancelStartTimeBinding  {

    /**
     * With no included layouts and no id-mapped views, every view is located by its binding tag
     * index in the 8-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView6 receives the delete command alongside tvOperation; neither it nor the root is
     * exposed as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ItemCancelStartTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views indexed by binding
        // tag, which the private constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCancelStartTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping is 1 llMetLayout, 2 tvItemType, 3 tvItemMeetingPersonnel, 4 tvItemMatter, 5
        // tvItemEndTime and 7 tvOperation, while 0 and 6 stay private. The 5 reserves listener
        // slots matching the local field ids handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were needed to locate the views and are cleared now that each reference is
        // held.
        this.llMetLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvItemEndTime.setTag(null);
        this.tvItemMatter.setTag(null);
        this.tvItemMeetingPersonnel.setTag(null);
        this.tvItemType.setTag(null);
        this.tvOperation.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned, not OR-ed, because 0x40 is contained in every mask tested by
                // executeBindings (0x61, 0x62, 0x64, 0x60, 0x68, 0x70). That bit alone therefore
                // forces every branch, and it also replaces the all-ones starting value of the
                // field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a field change that has not
            // been processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.metViewModel, so generic callers can tell the
        // variable is not part of this layout. A value of the wrong type for that id fails at the
        // cast.
        boolean variableSet = true;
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
        // The field is written before the flag so the next executeBindings reads the new model.
        // Bit 0x20 appears in every mask, so a new model refreshes all views and moves the
        // listener registrations off the old model's fields.
        this.mMetViewModel = MetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own metViewModel property, separately from the view
        // refresh requested next.
        notifyPropertyChanged(BR.metViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // reports that the change needs a rebind, and false that it is ignored.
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
    /**
     * ObservableField.set notifies with BR._all, so a value change lands here. For example,
     * obsMetEndTime.set(...) sets 0x1, and among the per-view tests only 0x61 hits, so just
     * tvItemEndTime is rebound.
     */
    private boolean onChangeMetViewModelObsMetEndTime(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which among the per-view tests only 0x62 contains, so only tvItemType is
     * refreshed.
     */
    private boolean onChangeMetViewModelObsMetType(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only 0x64 matches, refreshing tvItemMeetingPersonnel.
     */
    private boolean onChangeMetViewModelObsMetPersonnel(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetPersonnel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only 0x68 matches, refreshing tvItemMatter.
     */
    private boolean onChangeMetViewModelObsMetMatter(androidx.databinding.ObservableField<java.lang.String> MetViewModelObsMetMatter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which only 0x70 matches, refreshing the llMetLayout background.
     */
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
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String metViewModelObsMetEndTimeGet = null;
        java.lang.String metViewModelObsMetTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetType = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> metViewModelObsMetBG = null;
        com.gt.base.binding.command.BindingCommand metViewModelOnDeleteCommand = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetMatter = null;
        java.lang.String metViewModelObsMetMatterGet = null;
        com.gt.module_smart_screen.viewmodel.ItemMetViewModel metViewModel = mMetViewModel;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> metViewModelObsMetPersonnel = null;
        android.graphics.drawable.Drawable metViewModelObsMetBGGet = null;
        java.lang.String metViewModelObsMetPersonnelGet = null;

        // 0x7f covers all seven bits, so the reads run whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model the field stays null, updateRegistration then drops slot
                    // 0's listener, and the text view is given null.
                    if (metViewModel != null) {
                        // read metViewModel.obsMetEndTime
                        metViewModelObsMetEndTime = metViewModel.obsMetEndTime;
                    }
                    // Repoints listener slot 0 to the current field, so a replaced model's old
                    // field no longer triggers this binding.
                    updateRegistration(0, metViewModelObsMetEndTime);


                    if (metViewModelObsMetEndTime != null) {
                        // read metViewModel.obsMetEndTime.get()
                        metViewModelObsMetEndTimeGet = metViewModelObsMetEndTime.get();
                    }
            }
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
            // onDeleteCommand has no listener, so it is re-read only when the model changes or on
            // a full invalidation, both covered by 0x60.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (metViewModel != null) {
                        // read metViewModel.onDeleteCommand
                        metViewModelOnDeleteCommand = metViewModel.onDeleteCommand;
                    }
            }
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
        // Runs with a null drawable when the model or its obsMetBG value is null.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMetLayout, metViewModelObsMetBGGet);
        }
        // The same command is attached to both mboundView6 and tvOperation, so either view can
        // trigger it; both receive null when no model is set.
        if ((dirtyFlags & 0x60L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, metViewModelOnDeleteCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOperation, metViewModelOnDeleteCommand, false, null, false);
        }
        // Each text update is gated by the same mask that read its value, so a change to an
        // unrelated field leaves this view untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemEndTime, metViewModelObsMetEndTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemMatter, metViewModelObsMetMatterGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemMeetingPersonnel, metViewModelObsMetPersonnelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvItemType, metViewModelObsMetTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
