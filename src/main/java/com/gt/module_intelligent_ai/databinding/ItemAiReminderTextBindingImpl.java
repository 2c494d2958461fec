/*
 * Shows an ItemAIReminderViewModel's obsData string in the item's inner TextView through
 * CommonBindAdapter.onBindData. Three dirty bits exist: 0x1 for the field changing, 0x2 for the
 * model being replaced and 0x4 for a full invalidation. Every bit leads to the same single read
 * and apply step.
 */
package com.gt.module_intelligent_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_intelligent_ai.BR;

public class ItemAiReminderTextBindingImpl extends ItemAiReminderTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped; both binding slots hold views that carry bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView boundView1;

    public ItemAiReminderTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root llRoot and slot 1 is the TextView that receives the data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAiReminderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, obsData, registered in slot 0.
        super(bindingComponent, root, 1
            , (com.gt.intelligent.view.AdaptiveLinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 is enough to pass the 0x7 test in executeBindings, so the first pass
                // always applies the text.
                mDirtyFlags = 0x4L;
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
        if (BR.itemAiReminderViewModel == variableId) {
            setItemAiReminderViewModel((com.gt.intelligent.viewmodel.ItemAIReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemAiReminderViewModel(@Nullable com.gt.intelligent.viewmodel.ItemAIReminderViewModel itemAiReminderViewModel) {
        this.mItemAiReminderViewModel = itemAiReminderViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read obsData from the new model and move the slot 0
            // listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemAiReminderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAiReminderViewModelObsData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAiReminderViewModelObsData(androidx.databinding.ObservableField<java.lang.String> itemAiReminderViewModelObsData, int fieldId) {
        // Only a whole-field change, such as ObservableField.set, marks the view dirty. Other
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step so that a change arriving mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.intelligent.viewmodel.ItemAIReminderViewModel itemAiReminderViewModel = mItemAiReminderViewModel;
        java.lang.String itemAiReminderViewModelObsDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemAiReminderViewModelObsData = null;

        // 0x7 covers all three bits. For example, after the setter the mask is 0x2, and 0x2 & 0x7
        // is non-zero, so the value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemAiReminderViewModel != null) {
                    // read itemAiReminderViewModel.obsData
                    itemAiReminderViewModelObsData = itemAiReminderViewModel.getObsData();
                }
                // This re-points slot 0 at the current obsData, possibly null, so its later set
                // calls reach onFieldChange case 0.
                updateRegistration(0, itemAiReminderViewModelObsData);


                if (itemAiReminderViewModelObsData != null) {
                    // read itemAiReminderViewModel.obsData.get()
                    itemAiReminderViewModelObsDataGet = itemAiReminderViewModelObsData.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or its field is null, onBindData receives null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.boundView1, itemAiReminderViewModelObsDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAiReminderViewModel.obsData
        flag 1 (0x2L): itemAiReminderViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
