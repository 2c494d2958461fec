/*
 * Binds one file-list row to an ItemSelectFileWechatViewModel, using the same views and view
 * adapters as the plain file row but a different slot order. The model's title, file name, date,
 * two integer image values, type-based visibility and two click commands go into eight views
 * located at construction. The setter, invalidateAll and the four observable callbacks only set
 * bits in a six-bit dirty mask and request a rebind. executeBindings later clears the mask,
 * re-reads what the set bits cover and writes the affected views. Here slot and bit 0 is
 * obsFileSelected, 1 obsTitle, 2 obsItem and 3 obsImage.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

public class ItemFileSelectWechatViewBindingImpl extends ItemFileSelectWechatViewBinding {

    /**
     * Both are null: views are found only by binding tags, with no included layouts and no id-only
     * views.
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
    private final android.widget.LinearLayout boundView0;
    /**
     * Receives both the type-based call and the title call.
     */
    @NonNull
    private final android.widget.TextView boundView1;
    /**
     * Row container that carries the onClickItem command.
     */
    @NonNull
    private final android.widget.LinearLayout boundView2;
    /**
     * Shows the obsFileSelected integer through setImageUri.
     */
    @NonNull
    private final android.widget.ImageView boundView7;

    public ItemFileSelectWechatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the views tagged 0 to 7 into an array; the private constructor depends on those
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFileSelectWechatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the four listener slots used by updateRegistration. Indices 3, 6, 5 and 4 map
        // to ivImage, llCheck, tvDepartment and tvName.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding marker tag from each located view.
        this.ivImage.setTag(null);
        this.llCheck.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvName.setTag(null);
        // Associates this binding with the root view so it can be retrieved from it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first complete pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask. Every test in executeBindings includes bit 0x20, so this
                // one bit re-reads everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false with no change. A value of the wrong class fails the cast with
        // ClassCastException.
        if (BR.itemSelectWechatViewModel == variableId) {
            setItemSelectWechatViewModel((com.gt.module_document.viewmodel.item.ItemSelectFileWechatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSelectWechatViewModel(@Nullable com.gt.module_document.viewmodel.item.ItemSelectFileWechatViewModel ItemSelectWechatViewModel) {
        // A null model is allowed and binds empty values: null text, zero images, a false type
        // flag and null commands.
        this.mItemSelectWechatViewModel = ItemSelectWechatViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask below, so a new model refreshes all views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemSelectWechatViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow this class's registration order: 0 fileSelected, 1 title, 2 item, 3 image.
        // This differs from the plain row's order, so bits are not interchangeable between the two
        // classes.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectWechatViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemSelectWechatViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemSelectWechatViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
            case 3 :
                return onChangeItemSelectWechatViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectWechatViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectWechatViewModelObsFileSelected, int fieldId) {
        boolean result = false;
        // ObservableField.set notifies under BR._all. Any other id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeItemSelectWechatViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ItemSelectWechatViewModelObsTitle, int fieldId) {
        boolean result = false;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeItemSelectWechatViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSelectWechatViewModelObsItem, int fieldId) {
        boolean result = false;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeItemSelectWechatViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectWechatViewModelObsImage, int fieldId) {
        boolean result = false;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. Bits set by a concurrent change survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelectWechatViewModelObsFileSelectedSafeUnboxItemSelectWechatViewModelObsFileSelectedGet = 0;
        java.lang.Integer itemSelectWechatViewModelObsFileSelectedGet = null;
        // Reading the field once keeps the pass consistent if the model is swapped mid-pass.
        com.gt.module_document.viewmodel.item.ItemSelectFileWechatViewModel itemSelectWechatViewModel = mItemSelectWechatViewModel;
        java.lang.String itemSelectWechatViewModelObsTitleGet = null;
        java.lang.String itemSelectWechatViewModelObsItemGetFileName = null;
        java.lang.String itemSelectWechatViewModelObsItemGetDate = null;
        java.lang.Integer itemSelectWechatViewModelObsImageSafeUnboxItemSelectWechatViewModelObsImageGetJavaLangObjectNull = null;
        int itemSelectWechatViewModelType = 0;
        com.gt.library_file_select.content.ZFileBean itemSelectWechatViewModelObsItemGet = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> itemSelectWechatViewModelObsItem = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectWechatViewModelObsFileSelected = null;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> itemSelectWechatViewModelOnClickCheck = null;
        androidx.databinding.ObservableField<java.lang.String> itemSelectWechatViewModelObsTitle = null;
        com.gt.base.binding.command.BindingCommand<android.view.View> itemSelectWechatViewModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectWechatViewModelObsImage = null;
        boolean itemSelectWechatViewModelTypeInt0 = false;
        int itemSelectWechatViewModelObsImageSafeUnboxItemSelectWechatViewModelObsImageGet = 0;

        // Any of the six bits starts the read phase; writes follow in a second phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is fileSelected, model or full. Example: obsFileSelected.set sets 0x1, so only
            // this read and the boundView7 write run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemSelectWechatViewModel != null) {
                        // read ItemSelectWechatViewModel.obsFileSelected
                        itemSelectWechatViewModelObsFileSelected = itemSelectWechatViewModel.getObsFileSelected();
                    }
                    // Re-points slot 0's listener at the current field, or clears it for null, so
                    // the previous model's field stops triggering rebinds.
                    updateRegistration(0, itemSelectWechatViewModelObsFileSelected);


                    if (itemSelectWechatViewModelObsFileSelected != null) {
                        // read ItemSelectWechatViewModel.obsFileSelected.get()
                        itemSelectWechatViewModelObsFileSelectedGet = itemSelectWechatViewModelObsFileSelected.get();
                    }


                    // read safeUnbox(ItemSelectWechatViewModel.obsFileSelected.get())
                    itemSelectWechatViewModelObsFileSelectedSafeUnboxItemSelectWechatViewModelObsFileSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectWechatViewModelObsFileSelectedGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemSelectWechatViewModel != null) {
                        // read ItemSelectWechatViewModel.obsTitle
                        itemSelectWechatViewModelObsTitle = itemSelectWechatViewModel.getObsTitle();
                    }
                    // Slot 1 watches obsTitle; a title change sets bit 0x2 and refreshes only
                    // boundView1's text.
                    updateRegistration(1, itemSelectWechatViewModelObsTitle);


                    if (itemSelectWechatViewModelObsTitle != null) {
                        // read ItemSelectWechatViewModel.obsTitle.get()
                        itemSelectWechatViewModelObsTitleGet = itemSelectWechatViewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemSelectWechatViewModel != null) {
                        // read ItemSelectWechatViewModel.obsItem
                        itemSelectWechatViewModelObsItem = itemSelectWechatViewModel.getObsItem();
                    }
                    // Slot 2 watches the obsItem holder, not the bean. Edits to the bean's own
                    // fields go unnoticed until obsItem is set again.
                    updateRegistration(2, itemSelectWechatViewModelObsItem);


                    if (itemSelectWechatViewModelObsItem != null) {
                        // read ItemSelectWechatViewModel.obsItem.get()
                        itemSelectWechatViewModelObsItemGet = itemSelectWechatViewModelObsItem.get();
                    }


                    // With no bean, fileName and date stay null for both text views.
                    if (itemSelectWechatViewModelObsItemGet != null) {
                        // read ItemSelectWechatViewModel.obsItem.get().fileName
                        itemSelectWechatViewModelObsItemGetFileName = itemSelectWechatViewModelObsItemGet.getFileName();
                        // read ItemSelectWechatViewModel.obsItem.get().date
                        itemSelectWechatViewModelObsItemGetDate = itemSelectWechatViewModelObsItemGet.getDate();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemSelectWechatViewModel != null) {
                        // read ItemSelectWechatViewModel.obsImage
                        itemSelectWechatViewModelObsImage = itemSelectWechatViewModel.getObsImage();
                    }
                    // Slot 3 watches obsImage; its bit 0x8 drives ivImage.
                    updateRegistration(3, itemSelectWechatViewModelObsImage);


                    if (itemSelectWechatViewModelObsImage != null) {
                        // read ItemSelectWechatViewModel.obsImage.get()
                        itemSelectWechatViewModelObsImageSafeUnboxItemSelectWechatViewModelObsImageGetJavaLangObjectNull = itemSelectWechatViewModelObsImage.get();
                    }


                    // read safeUnbox(ItemSelectWechatViewModel.obsImage.get())
                    itemSelectWechatViewModelObsImageSafeUnboxItemSelectWechatViewModelObsImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectWechatViewModelObsImageSafeUnboxItemSelectWechatViewModelObsImageGetJavaLangObjectNull);
            }
            // type and the two commands are read without listeners, only when the model is set or
            // the row is invalidated. Later changes to them inside the model are not shown.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (itemSelectWechatViewModel != null) {
                        // read ItemSelectWechatViewModel.type
                        itemSelectWechatViewModelType = itemSelectWechatViewModel.getType();
                        // read ItemSelectWechatViewModel.onClickItem
                        itemSelectWechatViewModelOnClickItem = itemSelectWechatViewModel.getOnClickItem();
                        // read ItemSelectWechatViewModel.onClickCheck
                        itemSelectWechatViewModelOnClickCheck = itemSelectWechatViewModel.getOnClickCheck();
                    }


                    // read ItemSelectWechatViewModel.type != 0
                    itemSelectWechatViewModelTypeInt0 = (itemSelectWechatViewModelType) != (0);
            }
        }
        // Write masks match the read masks, so a view is touched only when its value was re-read
        // this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, itemSelectWechatViewModelObsImageSafeUnboxItemSelectWechatViewModelObsImageGet);
        }
        // Runs when the model is replaced or on a full pass. boundView1's type-based call comes
        // before its title call when both apply.
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemSelectWechatViewModelOnClickCheck, true, null, false);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.boundView1, itemSelectWechatViewModelTypeInt0);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView2, itemSelectWechatViewModelOnClickItem, false, null, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.boundView1, itemSelectWechatViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // boundView7 shows the obsFileSelected integer, 0 when it is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.boundView7, itemSelectWechatViewModelObsFileSelectedSafeUnboxItemSelectWechatViewModelObsFileSelectedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Date goes to tvDepartment and fileName to tvName, both null when the bean is absent.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemSelectWechatViewModelObsItemGetDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, itemSelectWechatViewModelObsItemGetFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelectWechatViewModel.obsFileSelected
        flag 1 (0x2L): itemSelectWechatViewModel.obsTitle
        flag 2 (0x4L): itemSelectWechatViewModel.obsItem
        flag 3 (0x8L): itemSelectWechatViewModel.obsImage
        flag 4 (0x10L): itemSelectWechatViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
