/*
 * Binds one category row to an ItemSelectFileCategoryViewModel: it maps the eight views of the
 * inflated layout, registers listeners on four observable fields of the view model and pushes
 * their values into the views through the shared binding adapters. Each change only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock, reads only the groups whose bits are set and updates only the dependent views.
 * Replacing the view model or calling invalidateAll sets a bit contained in every update mask,
 * forcing a full refresh.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

public class ItemFileSelectCategoryViewBindingImpl extends ItemFileSelectCategoryViewBinding  {

    /**
     * Both are null, so mapBindings collects no included layouts and no id-only views; the array
     * holds bound views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 gets both title visibility and title text, mboundView2 gets the row click
     * command, and mboundView7 gets the image from obsFileSelected.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemFileSelectCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 8 bound views in an array indexed 0 to 7, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFileSelectCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields are registered (ids 0 to 3). bindings[3], [6], [5] and [4]
        // become ivImage, llCheck, tvDepartment and tvName through the superclass constructor, in
        // that order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared after mapping, so no view keeps one.
        this.ivImage.setTag(null);
        this.llCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x20 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every update mask, so for example 0x20 & 0x38 = 0x20 is non-zero
                // and the file name and date are rebound too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.itemSelectViewModel returns false and changes nothing; a value of
        // another type fails the cast with ClassCastException.
        if (BR.itemSelectViewModel == variableId) {
            setItemSelectViewModel((com.gt.module_document.viewmodel.item.ItemSelectFileCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelectViewModel(@Nullable com.gt.module_document.viewmodel.item.ItemSelectFileCategoryViewModel ItemSelectViewModel) {
        // Bit 0x10 is part of every update mask, so setting a view model, or null, makes the next
        // pass re-read everything it exposes.
        this.mItemSelectViewModel = ItemSelectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemSelectViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration ids here are 0 obsTitle, 1 obsFileSelected, 2 obsImage and 3 obsItem,
        // giving bits 0x1, 0x2, 0x4 and 0x8. An id outside 0 to 3 returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelectViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemSelectViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemSelectViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ItemSelectViewModelObsTitle, int fieldId) {
        // Only the BR._all notification that ObservableField sends on set marks the bit; other
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectViewModelObsFileSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSelectViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock so that a change made during this pass sets
        // a new bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSelectViewModelObsTitleGet = null;
        com.gt.base.binding.command.BindingCommand<View> ItemSelectViewModelOnClickItem = null;
        com.gt.module_document.viewmodel.item.ItemSelectFileCategoryViewModel itemSelectViewModel = mItemSelectViewModel;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> ItemSelectViewModelOnClickCheck = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemSelectViewModelObsFileSelected = null;
        int fileSelectedImage = 0;
        java.lang.Integer fileSelectedValue = null;
        java.lang.Integer imageValue = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSelectViewModelObsItem = null;
        java.lang.String fileName = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemSelectViewModelObsImage = null;
        int image = 0;
        int type = 0;
        com.gt.library_file_select.content.ZFileBean item = null;
        androidx.databinding.ObservableField<java.lang.String> ItemSelectViewModelObsTitle = null;
        java.lang.String date = null;
        boolean titleVisible = false;

        // 0x3f spans bits 0 to 5, and every write mask below lies within it, so with no bits set
        // nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands and type are plain getter values, read only on a view model change
            // (0x10) or full invalidate (0x20). A null view model leaves both commands null and
            // type 0.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.onClickItem
                        ItemSelectViewModelOnClickItem = itemSelectViewModel.getOnClickItem();
                        // read ItemSelectViewModel.onClickCheck
                        ItemSelectViewModelOnClickCheck = itemSelectViewModel.getOnClickCheck();
                        // read ItemSelectViewModel.type
                        type = itemSelectViewModel.getType();
                    }


                    // the title is shown for every type other than 0
                    titleVisible = type != 0;
            }
            // The mask is 0x31 because obsTitle holds registration id 0 here; the text stays null
            // when the view model or the field is null.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.obsTitle
                        ItemSelectViewModelObsTitle = itemSelectViewModel.getObsTitle();
                    }
                    updateRegistration(0, ItemSelectViewModelObsTitle);


                    if (ItemSelectViewModelObsTitle != null) {
                        // read ItemSelectViewModel.obsTitle.get()
                        itemSelectViewModelObsTitleGet = ItemSelectViewModelObsTitle.get();
                    }
            }
            // obsFileSelected holds id 1, so its mask is 0x32. A null value unboxes to 0 through
            // safeUnbox.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.obsFileSelected
                        ItemSelectViewModelObsFileSelected = itemSelectViewModel.getObsFileSelected();
                    }
                    updateRegistration(1, ItemSelectViewModelObsFileSelected);


                    if (ItemSelectViewModelObsFileSelected != null) {
                        // read ItemSelectViewModel.obsFileSelected.get()
                        fileSelectedValue = ItemSelectViewModelObsFileSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemSelectViewModel.obsFileSelected.get())
                    fileSelectedImage = androidx.databinding.ViewDataBinding.safeUnbox(fileSelectedValue);
            }
            // A null Integer in obsImage is unboxed to 0 before it reaches setImageUri.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.obsImage
                        ItemSelectViewModelObsImage = itemSelectViewModel.getObsImage();
                    }
                    updateRegistration(2, ItemSelectViewModelObsImage);


                    if (ItemSelectViewModelObsImage != null) {
                        // read ItemSelectViewModel.obsImage.get()
                        imageValue = ItemSelectViewModelObsImage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemSelectViewModel.obsImage.get())
                    image = androidx.databinding.ViewDataBinding.safeUnbox(imageValue);
            }
            // date and fileName come from one ZFileBean and both stay null when obsItem is null or
            // holds null.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.obsItem
                        ItemSelectViewModelObsItem = itemSelectViewModel.getObsItem();
                    }
                    updateRegistration(3, ItemSelectViewModelObsItem);


                    if (ItemSelectViewModelObsItem != null) {
                        // read ItemSelectViewModel.obsItem.get()
                        item = ItemSelectViewModelObsItem.get();
                    }


                    if (item != null) {
                        // read ItemSelectViewModel.obsItem.get().getDate()
                        date = item.getDate();
                        // read ItemSelectViewModel.obsItem.get().getFileName()
                        fileName = item.getFileName();
                    }
            }
        }
        // Each write block repeats its read mask, so for example dirtyFlags 0x2 runs only the
        // mboundView7 image block.
        if ((dirtyFlags & 0x34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, image);
        }
        // The check row, the title visibility and the row click refresh together, and only when
        // the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, ItemSelectViewModelOnClickCheck, true, null, false);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, titleVisible);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ItemSelectViewModelOnClickItem, false, null, true);
        }
        // In a full pass mboundView1 first gets its visibility in the 0x30 block and then its text
        // here.
        if ((dirtyFlags & 0x31L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.mboundView1, itemSelectViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The integer from obsFileSelected is bound as the image of mboundView7.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView7, fileSelectedImage);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The bean's date goes to tvDepartment and its file name to tvName.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, date);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, fileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelectViewModel.obsTitle
        flag 1 (0x2L): itemSelectViewModel.obsFileSelected
        flag 2 (0x4L): itemSelectViewModel.obsImage
        flag 3 (0x8L): itemSelectViewModel.obsItem
        flag 4 (0x10L): itemSelectViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
