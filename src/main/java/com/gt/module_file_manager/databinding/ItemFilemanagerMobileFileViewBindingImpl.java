/*
 * Binds one file row to an ItemMobileFileViewModel. The constructor collects the row's seven views
 * by their tags, and setItemFileSelectMobileFileViewModel or setVariable installs the model.
 * executeBindings then copies the model's image, file name, date, selection icon and two click
 * commands onto those views. Pending work is kept in one long of dirty bits: the model setter sets
 * 0x8, the three observed ObservableFields set 0x1, 0x2 and 0x4 through onFieldChange, and
 * invalidateAll sets 0x10. executeBindings takes and clears the bits under the object's lock and
 * rewrites only the views whose mask matches.
 */
package com.gt.module_file_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;

public class ItemFilemanagerMobileFileViewBindingImpl extends ItemFilemanagerMobileFileViewBinding {

    /**
     * Both tables are null, so mapBindings finds views only through the binding tags in the
     * layout: there are no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These views are kept here and not in the base class: llRoot is array slot 0, llItem is slot
     * 1 and receives the item click command, and mboundView6 is slot 6 and shows the
     * obsFileSelected value.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llItem;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemFilemanagerMobileFileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 7 entries, indexed by
        // each view's tag number; the private constructor reads slots 0 to 6 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFilemanagerMobileFileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0, 1 and 2 used by
        // updateRegistration; array slots 2, 5, 4 and 3 become the base class's ivImage, llCheck,
        // tvDepartment and tvName.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to locate each view are cleared once the views are held
        // in fields.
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
        // setRootTag stores this binding on the root so the binding can later be found again from
        // the view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings pass
        // writes all views.
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x10 rather than OR-ed because 0x10 is part of every mask that
     * executeBindings tests (0x19, 0x18, 0x1a, 0x1c), so this single bit forces all four view
     * groups to be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true from any invalidation, model change or field change until executeBindings
     * copies and zeroes the flags.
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
     * Generic entry point keyed by a BR id. It returns false for any other id so the caller knows
     * this layout has no such variable, and a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemFileSelectMobileFileViewModel == variableId) {
            setItemFileSelectMobileFileViewModel((com.gt.module_file_manager.viewmodel.item.ItemMobileFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets 0x8, which is in all four masks, so every view is re-read
     * from the new model. A null model is accepted: executeBindings then reads nothing from it,
     * and the views receive 0 or null.
     */
    public void setItemFileSelectMobileFileViewModel(@Nullable com.gt.module_file_manager.viewmodel.item.ItemMobileFileViewModel ItemFileSelectMobileFileViewModel) {
        this.mItemFileSelectMobileFileViewModel = ItemFileSelectMobileFileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemFileSelectMobileFileViewModel);
        super.requestRebind();
    }

    /**
     * Called by the listeners that updateRegistration attaches. localFieldId is the slot passed
     * there (0 obsImage, 1 obsItem, 2 obsFileSelected). Returning true makes the base class
     * schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFileSelectMobileFileViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemFileSelectMobileFileViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
            case 2 :
                return onChangeItemFileSelectMobileFileViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFileSelectMobileFileViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemFileSelectMobileFileViewModelObsImage, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks obsImage dirty; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which makes executeBindings re-read the file bean and rewrite both text
     * views.
     */
    private boolean onChangeItemFileSelectMobileFileViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemFileSelectMobileFileViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which makes executeBindings re-read the selection value and rewrite
     * mboundView6.
     */
    private boolean onChangeItemFileSelectMobileFileViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemFileSelectMobileFileViewModelObsFileSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind schedules. The flags are copied and zeroed inside the lock,
     * so a change that arrives during the pass sets a fresh bit and triggers another pass instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, and those are the values written to the views when the
        // model, a field or the bean is null.
        java.lang.String itemFileSelectMobileFileViewModelObsItemGetFileName = null;
        com.gt.base.binding.command.BindingCommand itemFileSelectMobileFileViewModelOnClickCheckCommand = null;
        java.lang.Integer itemFileSelectMobileFileViewModelObsFileSelectedGet = null;
        int itemFileSelectMobileFileViewModelObsFileSelectedGetValue = 0;
        java.lang.Integer itemFileSelectMobileFileViewModelObsImageGet = null;
        int itemFileSelectMobileFileViewModelObsImageGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemFileSelectMobileFileViewModelObsImage = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> itemFileSelectMobileFileViewModelObsItem = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemFileSelectMobileFileViewModelObsFileSelected = null;
        com.gt.library_file_select.content.ZFileBean itemFileSelectMobileFileViewModelObsItemGet = null;
        java.lang.String itemFileSelectMobileFileViewModelObsItemGetDate = null;
        com.gt.base.binding.command.BindingCommand itemFileSelectMobileFileViewModelOnClickItemCommand = null;
        com.gt.module_file_manager.viewmodel.item.ItemMobileFileViewModel ItemFileSelectMobileFileViewModel = mItemFileSelectMobileFileViewModel;

        // 0x1f covers all five bits; when none is set, no model data is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, if only obsImage changed, the flags are 0x1:
            // 0x1 & 0x19 is non-zero, so the image is re-read, while 0x1 & 0x18, 0x1 & 0x1a and
            // 0x1 & 0x1c are all 0, so the other views are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ItemFileSelectMobileFileViewModel != null) {
                        // read ItemFileSelectMobileFileViewModel.obsImage
                        itemFileSelectMobileFileViewModelObsImage = ItemFileSelectMobileFileViewModel.obsImage;
                    }
                    // Also runs when the model or field is null, so the listener on a field from
                    // an earlier model is dropped and slot 0 follows whichever field is current.
                    updateRegistration(0, itemFileSelectMobileFileViewModelObsImage);


                    // A null field or a null value becomes 0 through safeUnbox, so ivImage
                    // receives 0 rather than a null Integer.
                    if (itemFileSelectMobileFileViewModelObsImage != null) {
                        // read ItemFileSelectMobileFileViewModel.obsImage.get()
                        itemFileSelectMobileFileViewModelObsImageGet = itemFileSelectMobileFileViewModelObsImage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemFileSelectMobileFileViewModel.obsImage.get())
                    itemFileSelectMobileFileViewModelObsImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemFileSelectMobileFileViewModelObsImageGet);
            }
            // Mask 0x18 has no observable bit, because the commands are plain fields: they are
            // re-read only after a new model or invalidateAll, and reassigning them inside the
            // model does not rebind the click listeners.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (ItemFileSelectMobileFileViewModel != null) {
                        // read ItemFileSelectMobileFileViewModel.onClickCheck
                        itemFileSelectMobileFileViewModelOnClickCheckCommand = ItemFileSelectMobileFileViewModel.onClickCheck;
                        // read ItemFileSelectMobileFileViewModel.onClickItem
                        itemFileSelectMobileFileViewModelOnClickItemCommand = ItemFileSelectMobileFileViewModel.onClickItem;
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. A change to obsItem re-reads the bean, and a null bean
            // leaves both the date and the file name null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ItemFileSelectMobileFileViewModel != null) {
                        // read ItemFileSelectMobileFileViewModel.obsItem
                        itemFileSelectMobileFileViewModelObsItem = ItemFileSelectMobileFileViewModel.obsItem;
                    }
                    updateRegistration(1, itemFileSelectMobileFileViewModelObsItem);


                    if (itemFileSelectMobileFileViewModelObsItem != null) {
                        // read ItemFileSelectMobileFileViewModel.obsItem.get()
                        itemFileSelectMobileFileViewModelObsItemGet = itemFileSelectMobileFileViewModelObsItem.get();
                    }


                    // The date and the name come from the same bean instance fetched once above,
                    // so the two text views always show one file.
                    if (itemFileSelectMobileFileViewModelObsItemGet != null) {
                        // read ItemFileSelectMobileFileViewModel.obsItem.get().getDate()
                        itemFileSelectMobileFileViewModelObsItemGetDate = itemFileSelectMobileFileViewModelObsItemGet.getDate();
                        // read ItemFileSelectMobileFileViewModel.obsItem.get().getFileName()
                        itemFileSelectMobileFileViewModelObsItemGetFileName = itemFileSelectMobileFileViewModelObsItemGet.getFileName();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, for the obsFileSelected slot.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ItemFileSelectMobileFileViewModel != null) {
                        // read ItemFileSelectMobileFileViewModel.obsFileSelected
                        itemFileSelectMobileFileViewModelObsFileSelected = ItemFileSelectMobileFileViewModel.obsFileSelected;
                    }
                    updateRegistration(2, itemFileSelectMobileFileViewModelObsFileSelected);


                    if (itemFileSelectMobileFileViewModelObsFileSelected != null) {
                        // read ItemFileSelectMobileFileViewModel.obsFileSelected.get()
                        itemFileSelectMobileFileViewModelObsFileSelectedGet = itemFileSelectMobileFileViewModelObsFileSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemFileSelectMobileFileViewModel.obsFileSelected.get())
                    itemFileSelectMobileFileViewModelObsFileSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemFileSelectMobileFileViewModelObsFileSelectedGet);
            }
        }
        // Views are written only after all reads are done, using the same masks, so each view is
        // touched only when its own inputs or the model changed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, itemFileSelectMobileFileViewModelObsImageGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The boolean and null arguments are fixed per view and passed to
            // ViewAdapter.onClickCommand as they stand; llCheck and llItem differ in the first and
            // last of them.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemFileSelectMobileFileViewModelOnClickCheckCommand, true, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llItem, itemFileSelectMobileFileViewModelOnClickItemCommand, false, null, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The unboxed obsFileSelected value goes through the same setImageUri adapter as
            // ivImage, so the selection state is shown as an image.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView6, itemFileSelectMobileFileViewModelObsFileSelectedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvDepartment receives the bean's date and tvName its file name; both are null when
            // the model, the field or the bean is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemFileSelectMobileFileViewModelObsItemGetDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, itemFileSelectMobileFileViewModelObsItemGetFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFileSelectMobileFileViewModel.obsImage
        flag 1 (0x2L): itemFileSelectMobileFileViewModel.obsItem
        flag 2 (0x4L): itemFileSelectMobileFileViewModel.obsFileSelected
        flag 3 (0x8L): itemFileSelectMobileFileViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
