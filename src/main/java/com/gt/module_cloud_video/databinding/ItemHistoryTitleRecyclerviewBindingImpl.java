/*
 * Concrete binding for the history title row: it fills the date TextView from
 * itemModel.obsWeekTitleData and an unnamed TextView from itemModel.obsWeekTitle. Each
 * ObservableField has its own listener slot, so a change in either sets its own dirty bit and only
 * the matching TextView is rewritten. A new model sets a bit that refreshes both texts and moves
 * the listeners to the new model's fields. Flags are set under the object lock and read and
 * cleared under it in executeBindings.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.viewmodel.ItemInviteViewModel;

public class ItemHistoryTitleRecyclerviewBindingImpl extends ItemHistoryTitleRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three slots are filled by mapBindings from binding tags: 0 the root, 1
        // the date text and 2 the week title text.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHistoryTitleRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHistoryTitleRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches obsWeekTitleData and slot 1 watches obsWeekTitle,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // All three mapped views have their tags cleared before setRootTag links this binding to
        // root.
        this.tvHistoryTitleDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it is in both the 0xd and 0xe masks, so both texts
                // are reapplied.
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

    public void setItemModel(@Nullable ItemInviteViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model refreshes both texts and re-points both
            // listener registrations at its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // leaves the binding clean.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsWeekTitleData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsWeekTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsWeekTitleData(androidx.databinding.ObservableField<java.lang.String> ItemModelObsWeekTitleData, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField raises on set, marks the
        // date text dirty; returning true tells the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsWeekTitle(androidx.databinding.ObservableField<java.lang.String> ItemModelObsWeekTitle, int fieldId) {
        // Same rule for the week title, using bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module_cloud_video.viewmodel.ItemInviteViewModel itemModel = mItemModel;
        java.lang.String itemModelObsWeekTitleDataGet = null;
        java.lang.String itemModelObsWeekTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsWeekTitleData = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsWeekTitle = null;

        // 0xf covers all four bits, so any pending change reads the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the date source changed, a new model was set, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsWeekTitleData
                        itemModelObsWeekTitleData = itemModel.obsWeekTitleData;
                    }
                    // Re-points slot 0 at the current field, or unregisters it when the model or
                    // field is null, so an old model's field no longer triggers rebinds.
                    updateRegistration(0, itemModelObsWeekTitleData);


                    if (itemModelObsWeekTitleData != null) {
                        // read itemModel.obsWeekTitleData.get()
                        itemModelObsWeekTitleDataGet = itemModelObsWeekTitleData.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same rule for the week title source.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsWeekTitle
                        itemModelObsWeekTitle = itemModel.obsWeekTitle;
                    }
                    // Slot 1 follows the current obsWeekTitle the same way slot 0 follows
                    // obsWeekTitleData.
                    updateRegistration(1, itemModelObsWeekTitle);


                    if (itemModelObsWeekTitle != null) {
                        // read itemModel.obsWeekTitle.get()
                        itemModelObsWeekTitleGet = itemModelObsWeekTitle.get();
                    }
            }
        }
        // Example: obsWeekTitle.set(...) gives flags 0x2; 0x2 & 0xe = 2, so mboundView2 is
        // rewritten, while 0x2 & 0xd = 0 leaves the date text alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelObsWeekTitleGet);
        }
        // After setItemModel the flags are 0x4, and 0x4 & 0xd = 4, so the date text is refreshed
        // too, with null if the model is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryTitleDate, itemModelObsWeekTitleDataGet);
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
