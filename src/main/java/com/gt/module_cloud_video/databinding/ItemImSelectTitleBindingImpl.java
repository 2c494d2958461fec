/*
 * Keeps the title row's views in step with an ItemIMSelectViewModel: obsTitleName becomes
 * tvSelectTitle's text, isTitleImage the visibility of the image in slot 2, and onClickReminder
 * that image's click command. Bits in mDirtyFlags record what changed (0x1 isTitleImage, 0x2
 * obsTitleName, 0x4 the model, 0x8 a full refresh). executeBindings takes them under a lock,
 * rereads only the matching fields and re-registers the two observable fields in slots 0 and 1.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

public class ItemImSelectTitleBindingImpl extends ItemImSelectTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found through binding tags and none only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemImSelectTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, the title in 1 and the image in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImSelectTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: isTitleImage in 0 and obsTitleName in 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSelectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below (0xf, 0xd, 0xe, 0xc), so it alone reruns everything.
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
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x4 is likewise in every mask, so a new model rereads both fields and the click
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsTitleImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObsTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, as raised by ObservableField.set, marks the bit; other ids are ignored.
     */
    private boolean onChangeItemModelIsTitleImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTitleImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTitleName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTitleName, int fieldId) {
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
        com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel ItemModel = mItemModel;
        java.lang.String itemModelObsTitleNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTitleImage = null;
        androidx.databinding.ObservableField<java.lang.String> ItemModelObsTitleName = null;
        com.gt.base.binding.command.BindingCommand ItemModelOnClickReminder = null;
        java.lang.Boolean itemModelIsTitleImageGet = null;
        // Example: obsTitleName.set leaves dirtyFlags at 0x2, which passes 0xf and 0xe but not 0xd
        // or 0xc, so only the title text is reread and reset.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.isTitleImage
                        ItemModelIsTitleImage = ItemModel.isTitleImage;
                    }
                updateRegistration(0, ItemModelIsTitleImage);


                    if (ItemModelIsTitleImage != null) {
                        // read ItemModel.isTitleImage.get()
                        itemModelIsTitleImageGet = ItemModelIsTitleImage.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.obsTitleName
                        ItemModelObsTitleName = ItemModel.obsTitleName;
                    }
                updateRegistration(1, ItemModelObsTitleName);


                    if (ItemModelObsTitleName != null) {
                        // read ItemModel.obsTitleName.get()
                        itemModelObsTitleNameGet = ItemModelObsTitleName.get();
                    }
            }
            // onClickReminder has no slot of its own, so it is read only on a model change or full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (ItemModel != null) {
                        // read ItemModel.onClickReminder
                        ItemModelOnClickReminder = ItemModel.onClickReminder;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ItemModelOnClickReminder, false, null, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, field or value passes null to isVisible.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemModelIsTitleImageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTitle, itemModelObsTitleNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemModel.isTitleImage
        flag 1 (0x2L): ItemModel.obsTitleName
        flag 2 (0x4L): ItemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
