/*
 * Keeps a group-address row in sync with an ItemSelectViewModel: the text view shows
 * obsEnterpriseName, and the inner RelativeLayout runs onClickEnterprise when clicked. A new
 * model, or a change to that one watched field, sets bits in a dirty mask. executeBindings takes
 * and clears that mask and updates only what those bits require. Bit 0 is the name field, bit 1 a
 * new model and bit 2 a full refresh.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

public class ItemSelectGroupAddressBindingImpl extends ItemSelectGroupAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two image views are located by id into slots 3 and 4 of the bindings array and
        // handed to the parent in reverse order, right image first.
        sViewsWithIds.put(R.id.iv_select_image, 3);
        sViewsWithIds.put(R.id.iv_right_image, 4);
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSelectGroupAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 5-slot view array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectGroupAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one field, obsEnterpriseName, is watched, so the local field count is 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x7 and 0x6, so a full refresh redoes the text and the
                // click command.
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
        // Only itemModel is accepted; any other id returns false.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemSelectViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new model rereads the name and replaces the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsEnterpriseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsEnterpriseName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsEnterpriseName, int fieldId) {
        // Only whole-value change notifications mark bit 0x1.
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
            // Taking and clearing the mask under the lock lets a change made during this pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module_cloud_video.viewmodel.ItemSelectViewModel itemModel = mItemModel;
        java.lang.String itemModelObsEnterpriseNameGet = null;
        com.gt.base.binding.command.BindingCommand itemModelOnClickEnterprise = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                        // read itemModel.obsEnterpriseName
                        androidx.databinding.ObservableField<java.lang.String> itemModelObsEnterpriseName = null;
                        // read itemModel.obsEnterpriseName.get()
                        java.lang.String itemModelObsEnterpriseNameGet1 = null;
                if ((dirtyFlags & 0x7L) != 0) {
                            if(itemModel != null) {
                                // read itemModel.obsEnterpriseName
                                itemModelObsEnterpriseName = itemModel.obsEnterpriseName;
                            }
                            // Moves listener slot 0 to the current model's field, or clears it
                            // when the model is null.
                            updateRegistration(0, itemModelObsEnterpriseName);


                            if (itemModelObsEnterpriseName != null) {
                                // read itemModel.obsEnterpriseName.get()
                                itemModelObsEnterpriseNameGet1 = itemModelObsEnterpriseName.get();
                            }
                }


                itemModelObsEnterpriseNameGet = itemModelObsEnterpriseNameGet1;
            }
            // onClickEnterprise is not observable, so it is read only when the model changes or on
            // a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemModel != null) {
                    // read itemModel.onClickEnterprise
                    itemModelOnClickEnterprise = itemModel.onClickEnterprise;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, a null command is passed to the click adapter.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemModelOnClickEnterprise, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when the model or its field value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelObsEnterpriseNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.obsEnterpriseName
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
