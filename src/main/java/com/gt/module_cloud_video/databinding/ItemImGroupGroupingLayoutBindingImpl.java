/*
 * Binds the grouping row: the root RelativeLayout and one TextView whose text follows the model's
 * obsGrouping field. Bit 0 of mDirtyFlags tracks obsGrouping, bit 1 the model and bit 2 a full
 * invalidation, and executeBindings reads the field and writes the text whenever any of these is
 * set.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

public class ItemImGroupGroupingLayoutBindingImpl extends ItemImGroupGroupingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemImGroupGroupingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImGroupGroupingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, for obsGrouping.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Needed so the first pass sets the text and registers the listener on obsGrouping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, because the 0x7 mask in executeBindings includes it.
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
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 1 makes executeBindings re-read obsGrouping from the new model and move the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsGrouping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsGrouping(androidx.databinding.ObservableField<java.lang.String> ItemModelObsGrouping, int fieldId) {
        // obsGrouping.set reports its change as BR._all, which sets bit 0 and asks for a rebind.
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
            // Takes and clears the bits under the lock, so changes during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelObsGroupingGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsGrouping = null;
        com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel itemModel = mItemModel;

        // Every bit falls under 0x7, so any change, even a new model alone (0x2), re-reads the
        // field and rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the field stays null, so updateRegistration drops the old
                // listener and the text is set to null.
                if (itemModel != null) {
                    // read itemModel.obsGrouping
                    itemModelObsGrouping = itemModel.obsGrouping;
                }


                    // Registers the listener under local id 0, matching case 0 in onFieldChange.
                    updateRegistration(0, itemModelObsGrouping);


                if ((dirtyFlags & 0x7L) != 0) {



                            if (itemModelObsGrouping != null) {
                                // read itemModel.obsGrouping.get()
                                itemModelObsGroupingGet = itemModelObsGrouping.get();
                            }


                        // Writes the grouping text, null when the model, the field or its value is
                        // null.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelObsGroupingGet);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.obsGrouping
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
