/*
 * Shows or hides the address container from the model's isAddressBool observable and attaches the
 * model's onClickAddress command to that container. All pending work lives in the mDirtyFlags
 * bitmask, guarded by synchronized(this). setItemModel, invalidateAll and observable callbacks set
 * bits and request a rebind. executeBindings later takes and clears the bits and reapplies only
 * the affected view properties. The constructor runs invalidateAll so the first pass applies
 * everything. Each pass re-registers the observable, so a replaced model's field stops driving the
 * view.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ItemImSelectHeadAddressLayoutBindingImpl extends ItemImSelectHeadAddressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the iv_address id to slot 2 of the array mapBindings fills; the constructor reads
        // slot 0 as the root and slot 1 as the address container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_address, 2);
    }
    // views
    @NonNull
    private final PercentRelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout addressLayout;

    public ItemImSelectHeadAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills: root, address container and iv_address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImSelectHeadAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding can watch, matching the single local
        // field id 0 used for isAddressBool.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        // These tags were only needed for mapBindings to locate the views, so they are cleared
        // once the references are held.
        this.rootLayout.setTag(null);
        this.addressLayout = (android.widget.RelativeLayout) bindings[1];
        this.addressLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x4, which falls inside both masks in executeBindings, so the first pass
        // applies visibility and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x6 and 0x7
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but BR.itemModel, so callers can tell this layout has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemIMSelectHeadLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemIMSelectHeadLayoutViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both onClickAddress and isAddressBool from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsAddressBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Only local field 0 is ever registered, so other ids report no change and trigger no
        // rebind.
        return false;
    }
    private boolean onChangeItemModelIsAddressBool(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsAddressBool, int fieldId) {
        // Only a whole-value change of the ObservableField, reported as BR._all, marks bit 0x1;
        // returning true is what lets ViewDataBinding schedule the rebind.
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
            // Takes and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemModelIsAddressBoolGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsAddressBool = null;
        com.gt.base.binding.command.BindingCommand itemModelOnClickAddress = null;
        com.gt.module_cloud_video.viewmodel.ItemIMSelectHeadLayoutViewModel itemModel = mItemModel;

        // Mask 0x6 means the model was replaced or everything was invalidated; a change to
        // isAddressBool alone (0x1) skips this, since the click command depends only on the model.
        if ((dirtyFlags & 0x6L) != 0) {

                // read itemModel != null
                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {

                    itemModelOnClickAddress = itemModel.onClickAddress;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (itemModel != null) {
                    // read itemModel.isAddressBool
                    itemModelIsAddressBool = itemModel.isAddressBool;
                }
                // Moves the change listener for local field 0 to the current model's field, or
                // drops it when the model or field is null.
                updateRegistration(0, itemModelIsAddressBool);

                if (itemModelIsAddressBool != null) {
                    // read itemModel.isAddressBool.get()
                    itemModelIsAddressBoolGet = itemModelIsAddressBool.get();
                }
        }
        // Example: if only isAddressBool changed, dirtyFlags is 0x1, so 0x1 & 0x7 updates
        // visibility while 0x1 & 0x6 leaves the click command alone. The Boolean passed on is null
        // when there is no model or field.
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.addressLayout, itemModelIsAddressBoolGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command is null when no model is set; the last argument here is false, where the
            // group binding in ItemImSelectHeadLayoutBindingImpl passes true.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressLayout, itemModelOnClickAddress, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isAddressBool
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
