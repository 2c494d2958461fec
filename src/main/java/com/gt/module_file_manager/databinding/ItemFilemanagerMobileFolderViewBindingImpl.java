/*
 * Binds one folder row to an ItemMobileFolderViewModel, following the same dirty-bit scheme as the
 * file row, but with its own slot numbering. Views are mapped once in the constructor, and the
 * model arrives through setItemFileSelectMobileFolderViewModel or setVariable. Changes to
 * obsFileSelected, obsImage and obsItem set bits 0x1, 0x2 and 0x4 through onFieldChange, a new
 * model sets 0x8, and invalidateAll sets 0x10. executeBindings then rewrites only the view groups
 * whose mask overlaps the bits it collected.
 */
package com.gt.module_file_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;

public class ItemFilemanagerMobileFolderViewBindingImpl extends ItemFilemanagerMobileFolderViewBinding {

    /**
     * With both tables null, every view comes from a binding tag; nothing is located by id or
     * through an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views held only in this class: llRoot is slot 0, llItem is slot 1 with the item click
     * command, and mboundView6 is slot 6 showing the obsFileSelected value.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llItem;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemFilemanagerMobileFolderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 entries indexed by tag number, covering every view the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFilemanagerMobileFolderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved, one for each ObservableField registered in
        // executeBindings; slots 2, 5, 4 and 3 fill ivImage, llCheck, tvDepartment and tvName.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.llCheck.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llItem = (android.widget.LinearLayout) bindings[1];
        this.llItem.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Assigning 0x10 alone is enough, because that bit is part of the masks 0x19, 0x1a, 0x18 and
     * 0x1c, so every group is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemFileSelectMobileFolderViewModel is accepted; any other id returns false, and a
     * value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemFileSelectMobileFolderViewModel == variableId) {
            setItemFileSelectMobileFolderViewModel((com.gt.module_file_manager.viewmodel.item.ItemMobileFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all four masks, so a new or null model causes every view to be re-read; with a
     * null model, the views receive 0 or null.
     */
    public void setItemFileSelectMobileFolderViewModel(@Nullable com.gt.module_file_manager.viewmodel.item.ItemMobileFolderViewModel ItemFileSelectMobileFolderViewModel) {
        this.mItemFileSelectMobileFolderViewModel = ItemFileSelectMobileFolderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemFileSelectMobileFolderViewModel);
        super.requestRebind();
    }

    /**
     * The slot order differs from the file row: here 0 is obsFileSelected, 1 is obsImage and 2 is
     * obsItem, matching the updateRegistration calls below, so the bits and masks follow this
     * order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFileSelectMobileFolderViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemFileSelectMobileFolderViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemFileSelectMobileFolderViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id ObservableField.set notifies with, marks the field dirty; other ids
     * return false and cause no rebind.
     */
    private boolean onChangeItemFileSelectMobileFolderViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemFileSelectMobileFolderViewModelObsFileSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass re-reads the image value for ivImage.
     */
    private boolean onChangeItemFileSelectMobileFolderViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemFileSelectMobileFolderViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so the next pass re-reads the bean and rewrites both text views.
     */
    private boolean onChangeItemFileSelectMobileFolderViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemFileSelectMobileFolderViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are read and cleared in one locked step, so a change made while views are being
     * written is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 and null are what the views receive whenever the model, a field or the
        // bean is missing.
        int itemFileSelectMobileFolderViewModelObsFileSelectedGetValue = 0;
        java.lang.String itemFileSelectMobileFolderViewModelObsItemGetDate = null;
        com.gt.module_file_manager.viewmodel.item.ItemMobileFolderViewModel itemFileSelectMobileFolderViewModel = mItemFileSelectMobileFolderViewModel;
        java.lang.Integer itemFileSelectMobileFolderViewModelObsFileSelectedGet = null;
        int itemFileSelectMobileFolderViewModelObsImageGetValue = 0;
        java.lang.String itemFileSelectMobileFolderViewModelObsItemGetFileName = null;
        com.gt.base.binding.command.BindingCommand itemFileSelectMobileFolderViewModelOnClickCheckCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemFileSelectMobileFolderViewModelObsFileSelected = null;
        java.lang.Integer itemFileSelectMobileFolderViewModelObsImageGet = null;
        com.gt.library_file_select.content.ZFileBean itemFileSelectMobileFolderViewModelObsItemGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemFileSelectMobileFolderViewModelObsImage = null;
        com.gt.base.binding.command.BindingCommand itemFileSelectMobileFolderViewModelOnClickItemCommand = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> itemFileSelectMobileFolderViewModelObsItem = null;

        // 0x1f is any of the five bits; otherwise nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, if obsFileSelected changes, the flags are
            // 0x1: only this block and the mboundView6 write below match, since 0x1 & 0x1a, 0x1 &
            // 0x18 and 0x1 & 0x1c are all 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemFileSelectMobileFolderViewModel != null) {
                        // read ItemFileSelectMobileFolderViewModel.obsFileSelected
                        itemFileSelectMobileFolderViewModelObsFileSelected = itemFileSelectMobileFolderViewModel.obsFileSelected;
                    }
                    // Runs even when the field is null, so a listener left on the previous model's
                    // field is removed.
                    updateRegistration(0, itemFileSelectMobileFolderViewModelObsFileSelected);


                    // safeUnbox turns a missing field or a null Integer into 0.
                    if (itemFileSelectMobileFolderViewModelObsFileSelected != null) {
                        // read ItemFileSelectMobileFolderViewModel.obsFileSelected.get()
                        itemFileSelectMobileFolderViewModelObsFileSelectedGet = itemFileSelectMobileFolderViewModelObsFileSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemFileSelectMobileFolderViewModel.obsFileSelected.get())
                    itemFileSelectMobileFolderViewModelObsFileSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemFileSelectMobileFolderViewModelObsFileSelectedGet);
            }
            // 0x1a is 0x10 | 0x8 | 0x2, so the image is re-read on a new model, on invalidateAll
            // or on an obsImage change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemFileSelectMobileFolderViewModel != null) {
                        // read ItemFileSelectMobileFolderViewModel.obsImage
                        itemFileSelectMobileFolderViewModelObsImage = itemFileSelectMobileFolderViewModel.obsImage;
                    }
                    updateRegistration(1, itemFileSelectMobileFolderViewModelObsImage);


                    if (itemFileSelectMobileFolderViewModelObsImage != null) {
                        // read ItemFileSelectMobileFolderViewModel.obsImage.get()
                        itemFileSelectMobileFolderViewModelObsImageGet = itemFileSelectMobileFolderViewModelObsImage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemFileSelectMobileFolderViewModel.obsImage.get())
                    itemFileSelectMobileFolderViewModelObsImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemFileSelectMobileFolderViewModelObsImageGet);
            }
            // The commands are not observable, so they are refreshed only with bits 0x10 or 0x8
            // (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (itemFileSelectMobileFolderViewModel != null) {
                        // read ItemFileSelectMobileFolderViewModel.onClickItem
                        itemFileSelectMobileFolderViewModelOnClickItemCommand = itemFileSelectMobileFolderViewModel.onClickItem;
                        // read ItemFileSelectMobileFolderViewModel.onClickCheck
                        itemFileSelectMobileFolderViewModelOnClickCheckCommand = itemFileSelectMobileFolderViewModel.onClickCheck;
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4; a null bean leaves the date and the name null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemFileSelectMobileFolderViewModel != null) {
                        // read ItemFileSelectMobileFolderViewModel.obsItem
                        itemFileSelectMobileFolderViewModelObsItem = itemFileSelectMobileFolderViewModel.obsItem;
                    }
                    updateRegistration(2, itemFileSelectMobileFolderViewModelObsItem);


                    if (itemFileSelectMobileFolderViewModelObsItem != null) {
                        // read ItemFileSelectMobileFolderViewModel.obsItem.get()
                        itemFileSelectMobileFolderViewModelObsItemGet = itemFileSelectMobileFolderViewModelObsItem.get();
                    }


                    if (itemFileSelectMobileFolderViewModelObsItemGet != null) {
                        // read ItemFileSelectMobileFolderViewModel.obsItem.get().getDate()
                        itemFileSelectMobileFolderViewModelObsItemGetDate = itemFileSelectMobileFolderViewModelObsItemGet.getDate();
                        // read ItemFileSelectMobileFolderViewModel.obsItem.get().getFileName()
                        itemFileSelectMobileFolderViewModelObsItemGetFileName = itemFileSelectMobileFolderViewModelObsItemGet.getFileName();
                    }
            }
        }
        // Writes happen only after every read above, each gated by the same mask as its read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, itemFileSelectMobileFolderViewModelObsImageGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The boolean and null arguments are fixed per view and passed as they stand; llItem
            // here gets false as the last argument, where the file row passes true.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemFileSelectMobileFolderViewModelOnClickCheckCommand, true, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llItem, itemFileSelectMobileFolderViewModelOnClickItemCommand, false, null, false);
        }
        // Mask 0x19 belongs to obsFileSelected in this class, so mboundView6 follows the selection
        // value through the same setImageUri adapter as ivImage.
        if ((dirtyFlags & 0x19L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView6, itemFileSelectMobileFolderViewModelObsFileSelectedGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvDepartment receives the bean's date and tvName its file name, both taken from one
            // bean fetched above.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemFileSelectMobileFolderViewModelObsItemGetDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, itemFileSelectMobileFolderViewModelObsItemGetFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFileSelectMobileFolderViewModel.obsFileSelected
        flag 1 (0x2L): itemFileSelectMobileFolderViewModel.obsImage
        flag 2 (0x4L): itemFileSelectMobileFolderViewModel.obsItem
        flag 3 (0x8L): itemFileSelectMobileFolderViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
