/*
 * Binds one common-words row: it fills the sort number and words text from the view model's
 * obsFastServiceData entity and wires the delete and edit icons to the model's commands. All state
 * sits in mDirtyFlags under synchronized(this). Setters and observable callbacks set bits and
 * request a rebind, and executeBindings takes and clears the bits, then pushes only the values
 * those bits cover. Setting a model re-registers on its ObservableField, so a later change to that
 * field alone refreshes just the two text views.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ItemSecondFastCommonwordsBindingImpl extends ItemSecondFastCommonwordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rcl_sort has no binding expression, so it is located by id and stored at slot 5, after
        // the root and the four tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcl_sort, 5);
    }

    public ItemSecondFastCommonwordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSecondFastCommonwordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration at slot 0;
        // the array maps root 0, tvSort 1, tvWords 2, ivWordsDel 3, ivWordsEdit 4, rclSort 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags used to find bound views; rclSort is skipped because it was found by id,
        // not by tag.
        this.ivWordsDel.setTag(null);
        this.ivWordsEdit.setTag(null);
        this.tvSort.setTag(null);
        this.tvWords.setTag(null);
        this.wordsItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and 0x6 masks in executeBindings, so a full rebind
                // refreshes the texts and the click commands.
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
        if (BR.secondFastWordsViewModel == variableId) {
            setSecondFastWordsViewModel((com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastWordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondFastWordsViewModel(@Nullable com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastWordsViewModel SecondFastWordsViewModel) {
        // Stored before the bit is set so the requested pass reads the new model; a null model
        // yields position 0, null words and null commands.
        this.mSecondFastWordsViewModel = SecondFastWordsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondFastWordsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondFastWordsViewModelObsFastServiceData((androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondFastWordsViewModelObsFastServiceData(androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity> SecondFastWordsViewModelObsFastServiceData, int fieldId) {
        // Only a whole-value change reported as BR._all, as ObservableField.set sends, marks the
        // data dirty; other ids return false and schedule nothing.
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
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being set adds a new bit and another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int secondFastWordsViewModelObsFastServicePostion = 0;
        java.lang.String secondFastWordsViewModelObsFastServiceWords = null;
        com.gt.base.binding.command.BindingCommand secondFastWordsViewModelItemmDel = null;
        com.gt.base.binding.command.BindingCommand secondFastWordsViewModelItemmEdit = null;
        com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity secondFastWordsViewModelObsFastServiceGetValue = null;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity> secondFastWordsViewModelObsFastServiceData = null;
        com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastWordsViewModel secondFastWordsViewModel = mSecondFastWordsViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (secondFastWordsViewModel != null) {
                    // read secondFastWordsViewModel.obsFastServiceData
                    secondFastWordsViewModelObsFastServiceData = secondFastWordsViewModel.obsFastServiceData;
                }
                // Attaches the change listener at slot 0 to the current model's field, replacing
                // any listener on an earlier model's field.
                updateRegistration(0, secondFastWordsViewModelObsFastServiceData);


                if (secondFastWordsViewModelObsFastServiceData != null) {
                    // read secondFastWordsViewModel.obsFastServiceData.get()
                    secondFastWordsViewModelObsFastServiceGetValue = secondFastWordsViewModelObsFastServiceData.get();
                }


                // With no model, no field or an empty field, the position stays 0 and the words
                // stay null, and those defaults are still written.
                if (secondFastWordsViewModelObsFastServiceGetValue != null) {
                    // read secondFastWordsViewModel.obsFastServiceData.get().currentPostion
                    secondFastWordsViewModelObsFastServicePostion = secondFastWordsViewModelObsFastServiceGetValue.currentPostion;
                    // read secondFastWordsViewModel.obsFastServiceData.get().serviceWords
                    secondFastWordsViewModelObsFastServiceWords = secondFastWordsViewModelObsFastServiceGetValue.serviceWords;
                }
        }
        // A data-only change (dirtyFlags 0x1) gives 0x1 & 0x6 == 0, so the commands are neither
        // read nor rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (secondFastWordsViewModel != null) {
                    // read secondFastWordsViewModel.itemmDel
                    secondFastWordsViewModelItemmDel = secondFastWordsViewModel.itemmDel;
                    // read secondFastWordsViewModel.itemmEdit
                    secondFastWordsViewModelItemmEdit = secondFastWordsViewModel.itemmEdit;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWordsDel, secondFastWordsViewModelItemmDel, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWordsEdit, secondFastWordsViewModelItemmEdit, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an entity with currentPostion 3 sends 3 to tvSort and its serviceWords to
            // tvWords.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSort, secondFastWordsViewModelObsFastServicePostion);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvWords, secondFastWordsViewModelObsFastServiceWords);
        }
    }
    // bit 0x1: obsFastServiceData, bit 0x2: view model, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
