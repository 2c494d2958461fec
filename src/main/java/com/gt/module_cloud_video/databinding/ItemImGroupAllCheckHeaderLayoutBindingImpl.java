package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

/**
 * Binds the "select all" row above a group chat's members: the whole row runs the model's
 * onCheckCommand, the check image follows onAllCheckImage. Dirty bits: 0x1 onAllCheckImage,
 * 0x2 the model, 0x4 full.
 */
public class ItemImGroupAllCheckHeaderLayoutBindingImpl extends ItemImGroupAllCheckHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_check, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemImGroupAllCheckHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImGroupAllCheckHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelOnAllCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelOnAllCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ItemModelOnAllCheckImage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemModelOnAllCheckImageGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelOnAllCheckImage = null;
        com.gt.base.binding.command.BindingCommand itemModelOnCheckCommand = null;
        com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel itemModel = mItemModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (itemModel != null) {
                    // read itemModel.onAllCheckImage
                    itemModelOnAllCheckImage = itemModel.onAllCheckImage;
                }
                updateRegistration(0, itemModelOnAllCheckImage);
                // read itemModel.onAllCheckImage.get()
                itemModelOnAllCheckImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelOnAllCheckImage != null ? itemModelOnAllCheckImage.get() : null);
            if ((dirtyFlags & 0x6L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.onCheckCommand
                        itemModelOnCheckCommand = itemModel.onCheckCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnCheckCommand, false, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView1, itemModelOnAllCheckImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.onAllCheckImage
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
