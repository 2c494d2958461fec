/*
 * Binds a title row to an ItemSelectViewModel: the title text follows obsTitleName, and an image
 * beside it is shown or hidden by isTitleImage and runs onClickReminder when clicked. setItemModel
 * and changes in the two observable fields set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock and updates only the affected views.
 * The two observable fields are watched under local ids 0 and 1, which onFieldChange maps back to
 * bits 0x1 and 0x2.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;

public class ItemSelectTitleBindingImpl extends ItemSelectTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookups, all 3 views passed to mapBindings are found by binding tags: 0 is the
     * root, 1 the title text and 2 the image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemSelectTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSelectTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x8 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.itemModel is applied; any other id returns false and changes nothing.
        boolean variableSet = true;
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
            // Bit 0x4 marks a replaced model, and every mask in executeBindings includes it. All
            // fields are therefore re-read and the observers move to the new model's fields. A
            // null model leaves every bound value null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is isTitleImage and case 1 is obsTitleName, matching the ids used in
        // updateRegistration. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsTitleImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObsTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsTitleImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTitleImage, int fieldId) {
        // Only the whole-object notice BR._all counts as a change; other field ids return false
        // and request nothing.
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
            // Reading and clearing under one lock means a change made during this pass sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ItemModelIsTitleImageGet = null;
        java.lang.String ItemModelObsTitleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemModelObsTitleName = null;
        com.gt.base.binding.command.BindingCommand ItemModelOnClickReminder = null;
        com.gt.module_cloud_video.viewmodel.ItemSelectViewModel ItemModel = mItemModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsTitleImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the refresh, model and isTitleImage bits. Example: if only the title
            // name changes, dirtyFlags is 0x2, so 0x2 & 0xd and 0x2 & 0xc are both 0 and only the
            // title text is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ItemModel != null) {
                        // read ItemModel.isTitleImage
                        ItemModelIsTitleImage = ItemModel.isTitleImage;
                    }
                    // Moves the id 0 listener to the current isTitleImage field; passing null
                    // removes it.
                    updateRegistration(0, ItemModelIsTitleImage);


                    if (ItemModelIsTitleImage != null) {
                        // read ItemModel.isTitleImage.get()
                        ItemModelIsTitleImageGet = ItemModelIsTitleImage.get();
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
                        ItemModelObsTitleNameGet = ItemModelObsTitleName.get();
                    }
            }
            // onClickReminder is not observable, so it is re-read only on a model change or a full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (ItemModel != null) {
                        // read ItemModel.onClickReminder
                        ItemModelOnClickReminder = ItemModel.onClickReminder;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Boolean may be null when the model or its field is null, and it is passed on
            // unchanged.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, ItemModelIsTitleImageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is attached to the same image whose visibility is bound above; the
            // last argument is true here.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ItemModelOnClickReminder, false, null, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTitle, ItemModelObsTitleNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isTitleImage
        flag 1 (0x2L): itemModel.obsTitleName
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
