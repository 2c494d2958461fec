/*
 * Binds one folder row to an ItemSelectMobileFolderViewModel. The bean in obsItem supplies the
 * name and date texts, obsImage the icon and obsFileSelected the marker image, and two commands
 * handle taps on the row and on the check area. It follows the same dirty-bit scheme as the file
 * row binding, but numbers its observables differently: 0 is obsItem, 1 is obsImage and 2 is
 * obsFileSelected, so the mask that guards each view differs too. Setters and field listeners only
 * OR bits into mDirtyFlags; executeBindings later consumes and clears them.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

public class ItemFileMobileFolderViewBindingImpl extends ItemFileMobileFolderViewBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills all seven slots directly.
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
     * Row container that carries the onClickItem command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Marker image driven by the unboxed obsFileSelected value.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemFileMobileFolderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array. The index order (0 root, 1 row, 2 icon, 3 name,
        // 4 date, 5 check area, 6 marker) must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFileMobileFolderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching registration ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on each view once it is held in a field.
        this.ivImage.setTag(null);
        this.llCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvName.setTag(null);
        // Ties the root view to this binding so it can be found again from that view.
        setRootTag(root);
        // Queues the first full pass so every view is written even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10, which lies inside every mask in executeBindings,
                // so one full refresh covers whatever was pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains. No child bindings are included, so nothing
        // else is checked.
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
        // Returns true only for the itemSelectMobileFolderViewModel id; other ids leave the
        // binding unchanged and return false.
        if (BR.itemSelectMobileFolderViewModel == variableId) {
            setItemSelectMobileFolderViewModel((com.gt.module_document.viewmodel.item.ItemSelectMobileFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSelectMobileFolderViewModel(@Nullable com.gt.module_document.viewmodel.item.ItemSelectMobileFolderViewModel ItemSelectMobileFolderViewModel) {
        this.mItemSelectMobileFolderViewModel = ItemSelectMobileFolderViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so the next pass rereads all observables and commands of
            // the new view model, or clears them when it is null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable property before scheduling the rebind.
        notifyPropertyChanged(BR.itemSelectMobileFolderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here follow this class's registration order (0 obsItem, 1 obsImage, 2
        // obsFileSelected), not the file row's order, so the bit each handler sets must stay
        // paired with the same id in updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectMobileFolderViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
            case 1 :
                return onChangeItemSelectMobileFolderViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemSelectMobileFolderViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectMobileFolderViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSelectMobileFolderViewModelObsItem, int fieldId) {
        // Only a whole-object notification (BR._all, as sent by ObservableField.set) marks the
        // bit. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectMobileFolderViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectMobileFolderViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 only hits mask 0x1a, so just ivImage is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectMobileFolderViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectMobileFolderViewModelObsFileSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 only hits mask 0x1c, so just the marker image is refreshed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits atomically, so updates that land during this pass start a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. When the view model or a field is missing, that default
        // is what reaches the adapters.
        com.gt.base.binding.command.BindingCommand itemSelectMobileFolderViewModelOnClickItem = null;
        java.lang.String itemSelectMobileFolderViewModelObsItemDate = null;
        java.lang.Integer itemSelectMobileFolderViewModelObsImageGet = null;
        com.gt.library_file_select.content.ZFileBean itemSelectMobileFolderViewModelObsItemGet = null;
        int itemSelectMobileFolderViewModelObsFileSelectedGet1 = 0;
        java.lang.String itemSelectMobileFolderViewModelObsItemFileName = null;
        com.gt.base.binding.command.BindingCommand itemSelectMobileFolderViewModelOnClickCheck = null;
        java.lang.Integer itemSelectMobileFolderViewModelObsFileSelectedGet = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> itemSelectMobileFolderViewModelObsItem = null;
        int itemSelectMobileFolderViewModelObsImageGet1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectMobileFolderViewModelObsImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectMobileFolderViewModelObsFileSelected = null;
        com.gt.module_document.viewmodel.item.ItemSelectMobileFolderViewModel itemSelectMobileFolderViewModel = mItemSelectMobileFolderViewModel;

        // Each inner mask is one observable's bit plus 0x8 and 0x10. For example, obsItem.set
        // gives flags 0x1: 0x1 & 0x18 is 0, 0x1 & 0x19 is 0x1, and 0x1 & 0x1a and 0x1 & 0x1c are
        // both 0, so only the two texts are rebound.
        if ((dirtyFlags & 0x1fL) != 0) {


            // read itemSelectMobileFolderViewModel != null
            boolean itemSelectMobileFolderViewModelJavaLangObjectNull = false;

            itemSelectMobileFolderViewModelJavaLangObjectNull = (itemSelectMobileFolderViewModel) != (null);


            // The commands are not observable, so they follow only a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (itemSelectMobileFolderViewModelJavaLangObjectNull) {


                        // read itemSelectMobileFolderViewModel.onClickItem
                        itemSelectMobileFolderViewModelOnClickItem = itemSelectMobileFolderViewModel.onClickItem;
                        // read itemSelectMobileFolderViewModel.onClickCheck
                        itemSelectMobileFolderViewModelOnClickCheck = itemSelectMobileFolderViewModel.onClickCheck;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemSelectMobileFolderViewModelJavaLangObjectNull) {
                        // read itemSelectMobileFolderViewModel.obsItem
                        itemSelectMobileFolderViewModelObsItem = itemSelectMobileFolderViewModel.obsItem;
                    }
                // Moves the id 0 listener onto the current obsItem, or drops it when the view
                // model is null.
                updateRegistration(0, itemSelectMobileFolderViewModelObsItem);


                if (itemSelectMobileFolderViewModelObsItem != null) {
                    // read itemSelectMobileFolderViewModel.obsItem.get()
                    itemSelectMobileFolderViewModelObsItemGet = itemSelectMobileFolderViewModelObsItem.get();
                }


                // Without a bean, the date and name remain null and are still pushed into both
                // texts.
                if (itemSelectMobileFolderViewModelObsItemGet != null) {
                    // read itemSelectMobileFolderViewModel.obsItem.get().getDate()
                    itemSelectMobileFolderViewModelObsItemDate = itemSelectMobileFolderViewModelObsItemGet.getDate();
                    // read itemSelectMobileFolderViewModel.obsItem.get().getFileName()
                    itemSelectMobileFolderViewModelObsItemFileName = itemSelectMobileFolderViewModelObsItemGet.getFileName();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemSelectMobileFolderViewModelJavaLangObjectNull) {
                        // read itemSelectMobileFolderViewModel.obsImage
                        itemSelectMobileFolderViewModelObsImage = itemSelectMobileFolderViewModel.obsImage;
                    }
                // Moves the id 1 listener onto the current obsImage.
                updateRegistration(1, itemSelectMobileFolderViewModelObsImage);


                // safeUnbox below maps a missing field or null Integer to 0 for setImageUri.
                if (itemSelectMobileFolderViewModelObsImage != null) {
                    // read itemSelectMobileFolderViewModel.obsImage.get()
                    itemSelectMobileFolderViewModelObsImageGet = itemSelectMobileFolderViewModelObsImage.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemSelectMobileFolderViewModel.obsImage.get())
                itemSelectMobileFolderViewModelObsImageGet1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectMobileFolderViewModelObsImageGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemSelectMobileFolderViewModelJavaLangObjectNull) {
                        // read itemSelectMobileFolderViewModel.obsFileSelected
                        itemSelectMobileFolderViewModelObsFileSelected = itemSelectMobileFolderViewModel.obsFileSelected;
                    }
                // Moves the id 2 listener onto the current obsFileSelected.
                updateRegistration(2, itemSelectMobileFolderViewModelObsFileSelected);


                if (itemSelectMobileFolderViewModelObsFileSelected != null) {
                    // read itemSelectMobileFolderViewModel.obsFileSelected.get()
                    itemSelectMobileFolderViewModelObsFileSelectedGet = itemSelectMobileFolderViewModelObsFileSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemSelectMobileFolderViewModel.obsFileSelected.get())
                itemSelectMobileFolderViewModelObsFileSelectedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectMobileFolderViewModelObsFileSelectedGet);
            }
        }
        // Writes happen only after every read, and each is guarded by the same mask as its read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, itemSelectMobileFolderViewModelObsImageGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemSelectMobileFolderViewModelOnClickCheck, true, null, false);
            // Unlike the file row, the row click here passes false as its last argument.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemSelectMobileFolderViewModelOnClickItem, false, null, false);
        }
        // Mask 0x1c here means obsFileSelected, whereas in the file row binding it means obsItem.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView6, itemSelectMobileFolderViewModelObsFileSelectedGet1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvDepartment receives the bean's date.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemSelectMobileFolderViewModelObsItemDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, itemSelectMobileFolderViewModelObsItemFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelectMobileFolderViewModel.obsItem
        flag 1 (0x2L): itemSelectMobileFolderViewModel.obsImage
        flag 2 (0x4L): itemSelectMobileFolderViewModel.obsFileSelected
        flag 3 (0x8L): itemSelectMobileFolderViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
