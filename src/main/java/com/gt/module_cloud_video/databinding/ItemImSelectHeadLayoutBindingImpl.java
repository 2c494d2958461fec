/*
 * Toggles the group container's visibility from the model's isImGroupBool observable and attaches
 * the model's onClickImGroup command to that container. Pending work is held as bits in
 * mDirtyFlags under synchronized(this). The model setter, invalidateAll and the observable's
 * callback only set bits and request a rebind. executeBindings later consumes the bits and
 * reapplies just the view properties they cover. The constructor ends with invalidateAll so the
 * first pass sets both properties. Registration of the observable is renewed every pass, so
 * swapping models moves the listener to the new field.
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

public class ItemImSelectHeadLayoutBindingImpl extends ItemImSelectHeadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts iv_im_group_img in slot 2 of the mapBindings array; the constructor takes slot 0 as
        // the root and slot 1 as the group container.
        sViewsWithIds.put(R.id.iv_im_group_img, 2);
    }
    // views
    @NonNull
    private final PercentRelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout imGroupLayout;

    public ItemImSelectHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: root, group container and iv_im_group_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImSelectHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field can be watched, registered as local field id 0 for isImGroupBool.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imGroupLayout = (android.widget.RelativeLayout) bindings[1];
        // The tags served only to let mapBindings find these views, so they are removed once the
        // fields hold the views.
        this.imGroupLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 passes both the 0x6 and 0x7 masks, so the first executeBindings sets visibility
        // and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x4 already selects every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False for any id but BR.itemModel tells callers this layout lacks that variable; a value
        // of another type fails at the cast with ClassCastException.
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
            // Bit 0x2 forces the next pass to re-read onClickImGroup and isImGroupBool from the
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
                return onChangeItemModelIsImGroupBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Local field 0 is the only registration, so any other id means no change and no rebind.
        return false;
    }
    private boolean onChangeItemModelIsImGroupBool(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsImGroupBool, int fieldId) {
        // Bit 0x1 is set only when the ObservableField reports its whole value changed via
        // BR._all; returning true makes ViewDataBinding request the rebind.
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
            // Reading and zeroing under the lock means updates that arrive mid-pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemModelIsImGroupBoolGet = null;
        com.gt.base.binding.command.BindingCommand itemModelOnClickImGroup = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsImGroupBool = null;
        com.gt.module_cloud_video.viewmodel.ItemIMSelectHeadLayoutViewModel itemModel = mItemModel;

        // Runs on a new model (0x2) or full invalidation (0x4) but not for an isImGroupBool change
        // alone (0x1), since the click command comes only from the model.
        if ((dirtyFlags & 0x6L) != 0) {

                // read itemModel != null
                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {

                    itemModelOnClickImGroup = itemModel.onClickImGroup;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (itemModel != null) {
                    // read itemModel.isImGroupBool
                    itemModelIsImGroupBool = itemModel.isImGroupBool;
                }
                // Points the listener for local field 0 at the current model's field, or removes
                // it when the model or field is null.
                updateRegistration(0, itemModelIsImGroupBool);

                if (itemModelIsImGroupBool != null) {
                    // read itemModel.isImGroupBool.get()
                    itemModelIsImGroupBoolGet = itemModelIsImGroupBool.get();
                }
        }
        // Example: a model swap gives dirtyFlags 0x2, and 0x2 & 0x7 is nonzero, so visibility is
        // recomputed from the new field as well. The Boolean is null when there is no model or
        // field.
        if ((dirtyFlags & 0x7L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.imGroupLayout, itemModelIsImGroupBoolGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command is passed when no model is set; the last argument here is true,
            // unlike the false the address binding in ItemImSelectHeadAddressLayoutBindingImpl
            // passes.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imGroupLayout, itemModelOnClickImGroup, false, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isImGroupBool
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
