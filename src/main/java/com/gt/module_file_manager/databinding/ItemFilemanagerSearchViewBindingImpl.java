/*
 * Binds one ItemSearchFileManagerViewModel to a list row: a title, an image, a selection icon,
 * date and file-name texts, and two click targets. Setting the model, or a change in any of its
 * four observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears that mask, reads only the model parts whose bits are set, moves the change
 * listeners to the current observable objects, and pushes the values into the views through the
 * CommonBindAdapter and ViewAdapter helpers. Every method that touches the shared mask holds the
 * lock on this; the bit meanings are listed in the flag mapping at the end of the class.
 */
package com.gt.module_file_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.viewmodel.item.ItemSearchFileManagerViewModel;

/**
 * Holds the row views that the superclass does not declare: the root, the item container, the
 * title and the selection icon.
 */
public class ItemFilemanagerSearchViewBindingImpl extends ItemFilemanagerSearchViewBinding {

    /**
     * There are no included layouts, so mapBindings fills the view array only from the binding
     * tags found in the inflated hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivSelected;
    @NonNull
    private final android.widget.LinearLayout llItem;
    @NonNull
    private final android.widget.TextView tvTitle;

    public ItemFilemanagerSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, are filled by mapBindings; the private constructor below
        // casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFilemanagerSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, local ids 0 to 3,
        // matching the cases in onFieldChange. Slots 3, 6, 5 and 4 become the superclass fields
        // ivImage, llCheck, tvDepartment and tvName.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.ivImage.setTag(null);
        this.llCheck.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.llItem = (android.widget.LinearLayout) bindings[2];
        this.llItem.setTag(null);
        this.ivSelected = (android.widget.ImageView) bindings[7];
        this.ivSelected.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it
        // again.
        setRootTag(root);
        // Every view is empty until this first full pass, because the constructor sets no values
        // itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and each mask tested in executeBindings (0x3f, 0x30, 0x31, 0x32,
                // 0x34, 0x38) contains it. Assigning it rather than OR-ing it in therefore loses
                // nothing: the next pass runs every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (BR.itemSearchFileManagerViewModel == variableId) {
            setItemSearchFileManagerViewModel((ItemSearchFileManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSearchFileManagerViewModel(@Nullable ItemSearchFileManagerViewModel ItemSearchFileManagerViewModel) {
        this.mItemSearchFileManagerViewModel = ItemSearchFileManagerViewModel;
        synchronized(this) {
            // Flag 4 (0x10) lies in every branch mask except the bare 0x20 case. A new model
            // therefore rereads the commands and the type, re-registers all four observable fields
            // and rebinds every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemSearchFileManagerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is obsTitle,
        // 1 is obsFileSelected, 2 is obsImage and 3 is obsItem. Returning true marks the binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearchFileManagerViewModelObsTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemSearchFileManagerViewModelObsFileSelected((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeItemSearchFileManagerViewModelObsImage((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeItemSearchFileManagerViewModelObsItem((ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearchFileManagerViewModelObsTitle(ObservableField<String> ItemSearchFileManagerViewModelObsTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so any new value of obsTitle lands here; any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x31 branch, so a title change rebinds the text of
                    // tvTitle and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchFileManagerViewModelObsFileSelected(ObservableField<Integer> ItemSearchFileManagerViewModelObsFileSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x32 branch, which redraws ivSelected.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchFileManagerViewModelObsImage(ObservableField<Integer> ItemSearchFileManagerViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x34 branch, which redraws ivImage.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchFileManagerViewModelObsItem(ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSearchFileManagerViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 matches only the 0x38 branch, which refreshes tvDepartment and
                    // tvName from the current bean.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during the rest of
            // this pass sets a new bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, a field or its value is null:
        // null texts and commands, 0 for the numbers, false for visibility.
        java.lang.String itemSearchFileManagerViewModelObsTitleGet = null;
        java.lang.Integer itemSearchFileManagerViewModelObsImageGet = null;
        java.lang.Integer itemSearchFileManagerViewModelObsFileSelectedGet = null;
        int itemSearchFileManagerViewModelTypeGet = 0;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> itemSearchFileManagerViewModelOnClickCheck = null;
        com.gt.library_file_select.content.ZFileBean itemSearchFileManagerViewModelObsItemGet = null;
        com.gt.base.binding.command.BindingCommand<android.view.View> itemSearchFileManagerViewModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> itemSearchFileManagerViewModelObsTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSearchFileManagerViewModelObsFileSelected = null;
        boolean fieldVisible = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemSearchFileManagerViewModelObsImage = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> itemSearchFileManagerViewModelObsItem = null;
        com.gt.module_file_manager.viewmodel.item.ItemSearchFileManagerViewModel itemSearchFileManagerViewModel = mItemSearchFileManagerViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxItemSearchFileManagerViewModelObsFileSelectedGetInt0 = 0;
        java.lang.String itemSearchFileManagerViewModelObsItemGetDate = null;
        java.lang.String itemSearchFileManagerViewModelObsItemGetFileName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemSearchFileManagerViewModelObsImageGetInt0 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // onClickItem, type and onClickCheck are plain reads, not observables. A change to
            // them inside the same model shows only after the model is set again or invalidateAll
            // runs.
            if ((dirtyFlags & 0x30L) != 0) {


                if (itemSearchFileManagerViewModel != null) {
                    // read itemSearchFileManagerViewModel.onClickItem
                    itemSearchFileManagerViewModelOnClickItem = itemSearchFileManagerViewModel.getOnClickItem();
                    // read itemSearchFileManagerViewModel.type
                    itemSearchFileManagerViewModelTypeGet = itemSearchFileManagerViewModel.getType();
                    // read itemSearchFileManagerViewModel.onClickCheck
                    itemSearchFileManagerViewModelOnClickCheck = itemSearchFileManagerViewModel.getOnClickCheck();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (itemSearchFileManagerViewModel != null) {
                    // read itemSearchFileManagerViewModel.obsTitle
                    itemSearchFileManagerViewModelObsTitle = itemSearchFileManagerViewModel.getObsTitle();
                }
                // Moves local field 0's listener from the previously registered object to the
                // current obsTitle. A null value (no model) just drops the old registration, so a
                // replaced model's field stops dirtying this row.
                updateRegistration(0, itemSearchFileManagerViewModelObsTitle);


                if (itemSearchFileManagerViewModelObsTitle != null) {
                    // read itemSearchFileManagerViewModel.obsTitle.get()
                    itemSearchFileManagerViewModelObsTitleGet = itemSearchFileManagerViewModelObsTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (itemSearchFileManagerViewModel != null) {
                    // read itemSearchFileManagerViewModel.obsFileSelected
                    itemSearchFileManagerViewModelObsFileSelected = itemSearchFileManagerViewModel.getObsFileSelected();
                }
                updateRegistration(1, itemSearchFileManagerViewModelObsFileSelected);


                if (itemSearchFileManagerViewModelObsFileSelected != null) {
                    // read itemSearchFileManagerViewModel.obsFileSelected.get()
                    itemSearchFileManagerViewModelObsFileSelectedGet = itemSearchFileManagerViewModelObsFileSelected.get();
                }
                // safeUnbox maps a null Integer to 0. For example, if obsFileSelected holds null,
                // setImageUri receives 0.
                androidxDatabindingViewDataBindingSafeUnboxItemSearchFileManagerViewModelObsFileSelectedGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemSearchFileManagerViewModelObsFileSelectedGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (itemSearchFileManagerViewModel != null) {
                    // read itemSearchFileManagerViewModel.obsImage
                    itemSearchFileManagerViewModelObsImage = itemSearchFileManagerViewModel.getObsImage();
                }
                updateRegistration(2, itemSearchFileManagerViewModelObsImage);


                if (itemSearchFileManagerViewModelObsImage != null) {
                    // read itemSearchFileManagerViewModel.obsImage.get()
                    itemSearchFileManagerViewModelObsImageGet = itemSearchFileManagerViewModelObsImage.get();
                }
                // The same null-to-0 rule applies to the image value passed to ivImage.
                androidxDatabindingViewDataBindingSafeUnboxItemSearchFileManagerViewModelObsImageGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemSearchFileManagerViewModelObsImageGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (itemSearchFileManagerViewModel != null) {
                    // read itemSearchFileManagerViewModel.obsItem
                    itemSearchFileManagerViewModelObsItem = itemSearchFileManagerViewModel.getObsItem();
                }
                updateRegistration(3, itemSearchFileManagerViewModelObsItem);


                if (itemSearchFileManagerViewModelObsItem != null) {
                    // read itemSearchFileManagerViewModel.obsItem.get()
                    itemSearchFileManagerViewModelObsItemGet = itemSearchFileManagerViewModelObsItem.get();
                }


                // With no bean, both date and fileName stay null and reach their text views as
                // null.
                if (itemSearchFileManagerViewModelObsItemGet != null) {
                    // read itemSearchFileManagerViewModel.obsItem.get().date
                    itemSearchFileManagerViewModelObsItemGetDate = itemSearchFileManagerViewModelObsItemGet.getDate();
                    // read itemSearchFileManagerViewModel.obsItem.get().fileName
                    itemSearchFileManagerViewModelObsItemGetFileName = itemSearchFileManagerViewModelObsItemGet.getFileName();
                }
            }
            // read itemSearchFileManagerViewModel.type != 0
            fieldVisible = (itemSearchFileManagerViewModelTypeGet) != (0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, androidxDatabindingViewDataBindingSafeUnboxItemSearchFileManagerViewModelObsImageGetInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both click commands come from the model itself, so they are rebound only when flag 4
            // or 5 is set. The two calls pass different boolean arguments to the same adapter.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemSearchFileManagerViewModelOnClickCheck, true, null, false);
            // tvTitle is also passed to bindDataJustVisible under 0x31. On a full pass this
            // visibility call runs first and the text call second.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvTitle, fieldVisible);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llItem, itemSearchFileManagerViewModelOnClickItem, false, null, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvTitle, itemSearchFileManagerViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The selection state is an integer handed to the image adapter, so this icon follows
            // obsFileSelected.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSelected, androidxDatabindingViewDataBindingSafeUnboxItemSearchFileManagerViewModelObsFileSelectedGetInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The bean's date goes to tvDepartment and its fileName to tvName; both come from a
            // single read of obsItem in this pass.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemSearchFileManagerViewModelObsItemGetDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, itemSearchFileManagerViewModelObsItemGetFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSearchFileManagerViewModel.obsTitle
        flag 1 (0x2L): itemSearchFileManagerViewModel.obsFileSelected
        flag 2 (0x4L): itemSearchFileManagerViewModel.obsImage
        flag 3 (0x8L): itemSearchFileManagerViewModel.obsItem
        flag 4 (0x10L): itemSearchFileManagerViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
