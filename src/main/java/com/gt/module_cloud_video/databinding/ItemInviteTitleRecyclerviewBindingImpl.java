/*
 * Fills the invite list's week-title row from an ItemInviteViewModel: obsWeekTitle goes to
 * tvInviteWeek and obsWeekTitleData goes to tvWeekData. Replacing the model, or a set() on either
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, re-registers listeners on the current fields and rewrites only the
 * TextViews whose mask matches.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.viewmodel.ItemInviteViewModel;

public class ItemInviteTitleRecyclerviewBindingImpl extends ItemInviteTitleRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvWeekData;

    public ItemInviteTitleRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, 1 tvInviteWeek, 2 tvWeekData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInviteTitleRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: slot 0 is obsWeekTitleData and slot 1 is obsWeekTitle.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWeekData = (TextView) bindings[2];
        this.tvWeekData.setTag(null);
        this.tvInviteWeek.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting flags into the single full-refresh bit and schedules the
        // first fill of both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both view masks, 0xd and 0xe, so on its own it refreshes both texts.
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
        if (BR.itemModel == variableId) {
            setItemModel((ItemInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemInviteViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 2 is also in both masks, so a new model, or null, re-reads both fields on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; true makes the base
        // class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsWeekTitleData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsWeekTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsWeekTitleData(androidx.databinding.ObservableField<java.lang.String> ItemModelObsWeekTitleData, int fieldId) {
        // ObservableField.set reports BR._all, so that is the only id that marks bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsWeekTitle(androidx.databinding.ObservableField<java.lang.String> ItemModelObsWeekTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock keeps a change made during this pass for the next pass instead
        // of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemModelObsWeekTitleData = null;
        java.lang.String itemModelObsWeekTitleDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsWeekTitle = null;
        com.gt.module_cloud_video.viewmodel.ItemInviteViewModel itemModel = mItemModel;
        java.lang.String itemModelObsWeekTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3; e.g. dirtyFlags 0x2 (only obsWeekTitle changed) fails this
            // test, so tvWeekData keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsWeekTitleData
                        itemModelObsWeekTitleData = itemModel.obsWeekTitleData;
                    }
                    // With no model, slot 0 is given null and nothing is observed; otherwise later
                    // set() calls on the current field come back through onFieldChange as slot 0.
                    updateRegistration(0, itemModelObsWeekTitleData);


                    if (itemModelObsWeekTitleData != null) {
                        // read itemModel.obsWeekTitleData.get()
                        itemModelObsWeekTitleDataGet = itemModelObsWeekTitleData.get();
                    }
            }
            // 0xe is bits 1, 2 and 3, the week-title counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsWeekTitle
                        itemModelObsWeekTitle = itemModel.obsWeekTitle;
                    }
                    updateRegistration(1, itemModelObsWeekTitle);


                    if (itemModelObsWeekTitle != null) {
                        // read itemModel.obsWeekTitle.get()
                        itemModelObsWeekTitleGet = itemModelObsWeekTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null field value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekData, itemModelObsWeekTitleDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteWeek, itemModelObsWeekTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.obsWeekTitleData
        flag 1 (0x2L): itemModel.obsWeekTitle
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
