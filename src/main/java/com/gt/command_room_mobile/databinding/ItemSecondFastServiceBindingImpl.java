/*
 * Binds one fast-service row: the sort number and text come from the model's obsFastServiceData
 * entity, and the edit icon gets the model's edit command. mDirtyFlags, guarded by
 * synchronized(this), is the only shared state. The setter and the observable callback set bits
 * and request a rebind, and executeBindings snapshots and clears them, then writes only the views
 * those bits cover. Setting a model moves the slot-0 listener to its ObservableField, so later
 * changes there refresh only the texts.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ItemSecondFastServiceBindingImpl extends ItemSecondFastServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rcl_sort is found by id into slot 4 because it carries no binding expression.
        sViewsWithIds.put(R.id.rcl_sort, 4);
    }

    public ItemSecondFastServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSecondFastServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (slot 0); the array maps root serviceItem 0, tvSort 1, tv 2, ivEdit
        // 3, rclSort 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that located the bound views; rclSort was found by id and keeps its tag.
        this.ivEdit.setTag(null);
        this.serviceItem.setTag(null);
        this.tv.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x7 and 0x6 masks, so the first pass after construction
                // writes every bound view.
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
        if (BR.secondFastServiceViewModel == variableId) {
            setSecondFastServiceViewModel((com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondFastServiceViewModel(@Nullable com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastServiceViewModel SecondFastServiceViewModel) {
        // Assigned before the dirty bit so the pass requested below reads it; passing null resets
        // the texts to 0 and null and the edit command to null.
        this.mSecondFastServiceViewModel = SecondFastServiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondFastServiceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondFastServiceViewModelObsFastServiceData((androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondFastServiceViewModelObsFastServiceData(androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity> SecondFastServiceViewModelObsFastServiceData, int fieldId) {
        // BR._all is what a whole-value ObservableField change reports; only that marks the data
        // dirty and returns true to schedule a pass.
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
        // Clearing under the lock lets a change during this pass set a fresh bit for the next pass
        // instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int secondFastServiceViewModelObsFastServicePostion = 0;
        com.gt.base.binding.command.BindingCommand secondFastServiceViewModelItemmEdit = null;
        com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity secondFastServiceViewModelObsFastServiceGetValue = null;
        java.lang.String secondFastServiceViewModelObsFastServiceWords = null;
        com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastServiceViewModel secondFastServiceViewModel = mSecondFastServiceViewModel;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity> secondFastServiceViewModelObsFastServiceData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (secondFastServiceViewModel != null) {
                    // read secondFastServiceViewModel.obsFastServiceData
                    secondFastServiceViewModelObsFastServiceData = secondFastServiceViewModel.obsFastServiceData;
                }
                // Moves the slot-0 listener to the current model's field, replacing any listener
                // left on a previous model's field.
                updateRegistration(0, secondFastServiceViewModelObsFastServiceData);


                if (secondFastServiceViewModelObsFastServiceData != null) {
                    // read secondFastServiceViewModel.obsFastServiceData.get()
                    secondFastServiceViewModelObsFastServiceGetValue = secondFastServiceViewModelObsFastServiceData.get();
                }


                // If the model, the field or its value is null, the defaults 0 and null are still
                // pushed below.
                if (secondFastServiceViewModelObsFastServiceGetValue != null) {
                    // read secondFastServiceViewModel.obsFastServiceData.get().currentPostion
                    secondFastServiceViewModelObsFastServicePostion = secondFastServiceViewModelObsFastServiceGetValue.currentPostion;
                    // read secondFastServiceViewModel.obsFastServiceData.get().serviceWords
                    secondFastServiceViewModelObsFastServiceWords = secondFastServiceViewModelObsFastServiceGetValue.serviceWords;
                }
        }
        // Example: after only a data change dirtyFlags is 0x1, and 0x1 & 0x6 == 0, so the edit
        // command is neither read nor rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (secondFastServiceViewModel != null) {
                    // read secondFastServiceViewModel.itemmEdit
                    secondFastServiceViewModelItemmEdit = secondFastServiceViewModel.itemmEdit;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEdit, secondFastServiceViewModelItemmEdit, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits; an entity with currentPostion 2 puts 2 in tvSort and
            // its serviceWords in tv.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tv, secondFastServiceViewModelObsFastServiceWords);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSort, secondFastServiceViewModelObsFastServicePostion);
        }
    }
    // bit 0x1: obsFastServiceData, bit 0x2: view model, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
