/*
 * Binds one row of a file-category selection list to an ItemSelectFileManagerCategoryViewModel.
 * The constructor takes eight views from the inflated layout. Setters and observable-field
 * callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits in one step and pushes only the affected values into the views. Each of the
 * four observable fields (title, image, file item, selected marker) owns one bit and one listener
 * slot. Bit 0x10 marks a newly set view model, and bit 0x20 forces a full refresh.
 */
package com.gt.module_file_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gt.module_file_manager.BR;

public class ItemFileManagerSelectCategoryViewBindingImpl extends ItemFileManagerSelectCategoryViewBinding {

    /**
     * Both are null, so mapBindings finds all eight views by their layout tags alone, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views kept only in this class; the other four (ivImage, llCheck, tvDepartment, tvName) are
     * held by the base class.
     */
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout llItem;
    @NonNull
    private final android.widget.ImageView ivFileSelected;

    /**
     * mapBindings scans root into an array of eight slots, and indexes 0 to 7 match the casts in
     * the private constructor.
     */
    public ItemFileManagerSelectCategoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFileManagerSelectCategoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of listener slots, one per observable field, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate each view are cleared once the view has been captured into its
        // field.
        this.ivImage.setTag(null);
        this.llCheck.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.llItem = (android.widget.LinearLayout) bindings[2];
        this.llItem.setTag(null);
        this.ivFileSelected = (android.widget.ImageView) bindings[7];
        this.ivFileSelected.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvName.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules a first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with only flag 5. Every mask tested in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x3f) contains 0x20, so this one
                // bit makes every branch run.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; no view is written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits a scheduled pass has not consumed yet; the read
            // uses the same lock as every writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model id is accepted. Any other id leaves state untouched and returns
        // false, so callers can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.itemSelectFileManagerCategoryViewModel == variableId) {
            setItemSelectFileManagerCategoryViewModel((com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelectFileManagerCategoryViewModel(@Nullable com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerCategoryViewModel ItemSelectFileManagerCategoryViewModel) {
        // A null model is allowed: executeBindings then binds null text and image id 0. Bit 0x10
        // is contained in masks 0x31 to 0x38, so a new model re-reads all four fields and moves
        // every listener onto the new model's fields.
        this.mItemSelectFileManagerCategoryViewModel = ItemSelectFileManagerCategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear about the new variable before the rebind is queued.
        notifyPropertyChanged(BR.itemSelectFileManagerCategoryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // title, 1 image, 2 item, 3 selected marker. Unknown ids return false, and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectFileManagerCategoryViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelectFileManagerCategoryViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemSelectFileManagerCategoryViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
            case 3 :
                return onChangeItemSelectFileManagerCategoryViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerCategoryViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ItemSelectFileManagerCategoryViewModelObsTitle, int fieldId) {
        // ObservableField reports a replaced value with the all-properties id, so only that id
        // marks the title dirty. Returning true asks the base class to schedule a rebind, and any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, raising bit 0x2 for the image field.
     */
    private boolean onChangeItemSelectFileManagerCategoryViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectFileManagerCategoryViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, raising bit 0x4 for the file item that feeds both the date and name texts.
     */
    private boolean onChangeItemSelectFileManagerCategoryViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSelectFileManagerCategoryViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, raising bit 0x8 for the selected-marker image.
     */
    private boolean onChangeItemSelectFileManagerCategoryViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectFileManagerCategoryViewModelObsFileSelected, int fieldId) {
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
        // Flags are copied and zeroed under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, so a missing model or field leaves its view bound to
        // null text or image id 0.
        java.lang.String itemSelectFileManagerCategoryViewModelObsTitleGet = null;
        int safeUnbox_itemSelectFileManagerCategoryViewModelObsImageGet = 0;
        com.gt.base.binding.command.BindingCommand<android.view.View> itemSelectFileManagerCategoryViewModelOnClickItemOnClickCommand = null;
        int safeUnbox_itemSelectFileManagerCategoryViewModelObsFileSelectedGet = 0;
        java.lang.Integer itemSelectFileManagerCategoryViewModelObsImageGet = null;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> itemSelectFileManagerCategoryViewModelOnClickCheckOnClickCommand = null;
        com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerCategoryViewModel itemSelectFileManagerCategoryViewModel = mItemSelectFileManagerCategoryViewModel;
        com.gt.library_file_select.content.ZFileBean itemSelectFileManagerCategoryViewModelObsItemGet = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> itemSelectFileManagerCategoryViewModelObsItem = null;
        androidx.databinding.ObservableField<java.lang.String> itemSelectFileManagerCategoryViewModelObsTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectFileManagerCategoryViewModelObsImage = null;
        java.lang.Integer itemSelectFileManagerCategoryViewModelObsFileSelectedGet = null;
        java.lang.String itemSelectFileManagerCategoryViewModelObsItemGetDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectFileManagerCategoryViewModelObsFileSelected = null;
        java.lang.String itemSelectFileManagerCategoryViewModelObsItemGetFileName = null;

        // 0x3f covers all six flags; with none set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x30 means the model was replaced or a full refresh was asked for. The click
                // commands come from plain getters, not observable fields, so only these two bits
                // refresh them.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (itemSelectFileManagerCategoryViewModel != null) {
                            // read itemSelectFileManagerCategoryViewModel.onClickItem
                            itemSelectFileManagerCategoryViewModelOnClickItemOnClickCommand = itemSelectFileManagerCategoryViewModel.getOnClickItem();
                            // read itemSelectFileManagerCategoryViewModel.onClickCheck
                            itemSelectFileManagerCategoryViewModelOnClickCheckOnClickCommand = itemSelectFileManagerCategoryViewModel.getOnClickCheck();
                        }
                }
                // 0x31 adds the title bit. For example, obsTitle.set raises 0x1, and 0x1 & 0x31 is
                // nonzero, so this block and the tvTitle write run while the image, item and
                // marker blocks are skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (itemSelectFileManagerCategoryViewModel != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsTitle
                            itemSelectFileManagerCategoryViewModelObsTitle = itemSelectFileManagerCategoryViewModel.getObsTitle();
                        }
                        // Points listener slot 0 at the current obsTitle, or at nothing when it is
                        // null. This is how later set() calls on that field reach onFieldChange
                        // case 0.
                        updateRegistration(0, itemSelectFileManagerCategoryViewModelObsTitle);


                        if (itemSelectFileManagerCategoryViewModelObsTitle != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsTitle.get()
                            itemSelectFileManagerCategoryViewModelObsTitleGet = itemSelectFileManagerCategoryViewModelObsTitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (itemSelectFileManagerCategoryViewModel != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsImage
                            itemSelectFileManagerCategoryViewModelObsImage = itemSelectFileManagerCategoryViewModel.getObsImage();
                        }
                        updateRegistration(1, itemSelectFileManagerCategoryViewModelObsImage);


                        // A missing field leaves the boxed value null.
                        if (itemSelectFileManagerCategoryViewModelObsImage != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsImage.get()
                            itemSelectFileManagerCategoryViewModelObsImageGet = itemSelectFileManagerCategoryViewModelObsImage.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(itemSelectFileManagerCategoryViewModel.obsImage.get())
                        safeUnbox_itemSelectFileManagerCategoryViewModelObsImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectFileManagerCategoryViewModelObsImageGet);
                }
                // 0x34 adds the file-item bit; the date and the file name both come from the same
                // ZFileBean.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (itemSelectFileManagerCategoryViewModel != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsItem
                            itemSelectFileManagerCategoryViewModelObsItem = itemSelectFileManagerCategoryViewModel.getObsItem();
                        }
                        updateRegistration(2, itemSelectFileManagerCategoryViewModelObsItem);


                        if (itemSelectFileManagerCategoryViewModelObsItem != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsItem.get()
                            itemSelectFileManagerCategoryViewModelObsItemGet = itemSelectFileManagerCategoryViewModelObsItem.get();
                        }


                        // Date and fileName are read only when a bean is present; otherwise both
                        // texts bind null.
                        if (itemSelectFileManagerCategoryViewModelObsItemGet != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsItem.get().date
                            itemSelectFileManagerCategoryViewModelObsItemGetDate = itemSelectFileManagerCategoryViewModelObsItemGet.getDate();
                            // read itemSelectFileManagerCategoryViewModel.obsItem.get().fileName
                            itemSelectFileManagerCategoryViewModelObsItemGetFileName = itemSelectFileManagerCategoryViewModelObsItemGet.getFileName();
                        }
                }
                // 0x38 adds the selected-marker bit.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (itemSelectFileManagerCategoryViewModel != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsFileSelected
                            itemSelectFileManagerCategoryViewModelObsFileSelected = itemSelectFileManagerCategoryViewModel.getObsFileSelected();
                        }
                        updateRegistration(3, itemSelectFileManagerCategoryViewModelObsFileSelected);


                        if (itemSelectFileManagerCategoryViewModelObsFileSelected != null) {
                            // read itemSelectFileManagerCategoryViewModel.obsFileSelected.get()
                            itemSelectFileManagerCategoryViewModelObsFileSelectedGet = itemSelectFileManagerCategoryViewModelObsFileSelected.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(itemSelectFileManagerCategoryViewModel.obsFileSelected.get())
                        safeUnbox_itemSelectFileManagerCategoryViewModelObsFileSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectFileManagerCategoryViewModelObsFileSelectedGet);
                }
        }
        // Views are written only after all reads. Each write is guarded by the same mask as its
        // read block, so a view is touched only when its source could have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, safeUnbox_itemSelectFileManagerCategoryViewModelObsImageGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both click targets refresh together, because both commands come from the model and
            // change only under bits 0x10 and 0x20.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemSelectFileManagerCategoryViewModelOnClickCheckOnClickCommand, true, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llItem, itemSelectFileManagerCategoryViewModelOnClickItemOnClickCommand, false, null, true);
        }
        // The title text changes under bit 0x1, or under 0x10 or 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvTitle, itemSelectFileManagerCategoryViewModelObsTitleGet);
        }
        // The selected marker image is bound from the unboxed id, which is 0 when the field or
        // model is absent.
        if ((dirtyFlags & 0x38L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivFileSelected, safeUnbox_itemSelectFileManagerCategoryViewModelObsFileSelectedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvDepartment shows the file's date and tvName its file name, so a single 0x4 change
            // updates both.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemSelectFileManagerCategoryViewModelObsItemGetDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, itemSelectFileManagerCategoryViewModelObsItemGetFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelectFileManagerCategoryViewModel.obsTitle
        flag 1 (0x2L): itemSelectFileManagerCategoryViewModel.obsImage
        flag 2 (0x4L): itemSelectFileManagerCategoryViewModel.obsItem
        flag 3 (0x8L): itemSelectFileManagerCategoryViewModel.obsFileSelected
        flag 4 (0x10L): itemSelectFileManagerCategoryViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
