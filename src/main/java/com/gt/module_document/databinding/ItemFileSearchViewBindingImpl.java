/*
 * Binds one search-result row to an ItemSearchFileViewModel by mapping the eight views of the
 * inflated layout, watching four observable fields of the view model and pushing their values into
 * the views through the shared binding adapters. Every change only sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only what the set bits cover, and then updates only the views that depend on those
 * values. A new view model or invalidateAll sets a bit that every update mask contains, so all
 * views are refreshed.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

public class ItemFileSearchViewBindingImpl extends ItemFileSearchViewBinding  {

    /**
     * Both are null, which tells mapBindings there are no included layouts and no id-only views to
     * collect, so every slot in the bindings array is a bound view.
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
     * mboundView1 receives both the title visibility and the title text, mboundView2 carries the
     * row click command, and mboundView7 shows the image taken from obsFileSelected.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemFileSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of bound views; mapBindings returns them in an array indexed 0 to 7,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFileSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching registration ids 0 to 3 in
        // onFieldChange and executeBindings. bindings[3], [6], [5] and [4] are handed up as the
        // views later used as ivImage, llCheck, tvDepartment and tvName.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once mapBindings has read them, so no view keeps a leftover binding
        // tag.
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
        // This replaces the all-ones initial value of mDirtyFlags with 0x20, which is enough for
        // the first pass because every update mask contains bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit marked null in the flag mapping. Every update mask (0x30, 0x31,
                // 0x32, 0x34, 0x38) contains it, so for example 0x20 & 0x31 = 0x20 is non-zero and
                // the selected image is rebound along with everything else.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemSearchFileViewModel is accepted. Any other id leaves all state untouched and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.itemSearchFileViewModel == variableId) {
            setItemSearchFileViewModel((com.gt.module_document.viewmodel.item.ItemSearchFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSearchFileViewModel(@Nullable com.gt.module_document.viewmodel.item.ItemSearchFileViewModel ItemSearchFileViewModel) {
        // The field is written before the lock is taken. Bit 0x10 is in every update mask, so a
        // new view model, or null, makes executeBindings re-read all four observables, both
        // commands and type.
        this.mItemSearchFileViewModel = ItemSearchFileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemSearchFileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 obsFileSelected, 1
        // obsTitle, 2 obsImage, 3 obsItem. Each handler sets the matching bit 0x1, 0x2, 0x4 or
        // 0x8, and an unknown id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearchFileViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemSearchFileViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemSearchFileViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemSearchFileViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearchFileViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemSearchFileViewModelObsFileSelected, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField sends when its value
        // is set, marks the field dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchFileViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ItemSearchFileViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchFileViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemSearchFileViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchFileViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSearchFileViewModelObsItem, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fileSelectedImage = 0;
        com.gt.module_document.viewmodel.item.ItemSearchFileViewModel itemSearchFileViewModel = mItemSearchFileViewModel;
        java.lang.String itemSearchFileViewModelObsTitleGet = null;
        int image = 0;
        java.lang.String fileName = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemSearchFileViewModelObsFileSelected = null;
        java.lang.Integer fileSelectedValue = null;
        java.lang.Integer imageValue = null;
        com.gt.library_file_select.content.ZFileBean item = null;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> ItemSearchFileViewModelOnClickCheck = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSearchFileViewModelObsItem = null;
        int type = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemSearchFileViewModelObsTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemSearchFileViewModelObsImage = null;
        boolean titleVisible = false;
        com.gt.base.binding.command.BindingCommand<View> ItemSearchFileViewModelOnClickItem = null;
        java.lang.String date = null;

        // 0x3f covers bits 0 to 5, and each write mask below is a subset of it, so if none of
        // these bits is set no value is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This runs when obsFileSelected changed (0x1) or the view model was replaced or
            // invalidated (0x10, 0x20). updateRegistration with a null field drops the old
            // listener, and a null view model leaves fileSelectedImage at 0 through safeUnbox.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (itemSearchFileViewModel != null) {
                        // read ItemSearchFileViewModel.obsFileSelected
                        ItemSearchFileViewModelObsFileSelected = itemSearchFileViewModel.getObsFileSelected();
                    }
                    updateRegistration(0, ItemSearchFileViewModelObsFileSelected);


                    if (ItemSearchFileViewModelObsFileSelected != null) {
                        // read ItemSearchFileViewModel.obsFileSelected.get()
                        fileSelectedValue = ItemSearchFileViewModelObsFileSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemSearchFileViewModel.obsFileSelected.get())
                    fileSelectedImage = androidx.databinding.ViewDataBinding.safeUnbox(fileSelectedValue);
            }
            // Both commands and type come from plain getters, not observables, so they are read
            // only when the view model itself is set (0x10) or on a full invalidate (0x20). With a
            // null view model, type stays 0.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (itemSearchFileViewModel != null) {
                        // read ItemSearchFileViewModel.onClickCheck
                        ItemSearchFileViewModelOnClickCheck = itemSearchFileViewModel.getOnClickCheck();
                        // read ItemSearchFileViewModel.onClickItem
                        ItemSearchFileViewModelOnClickItem = itemSearchFileViewModel.getOnClickItem();
                        // read ItemSearchFileViewModel.type
                        type = itemSearchFileViewModel.getType();
                    }


                    // the title is shown for every type other than 0
                    titleVisible = type != 0;
            }
            // The title text stays null when either the view model or its obsTitle field is null.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (itemSearchFileViewModel != null) {
                        // read ItemSearchFileViewModel.obsTitle
                        ItemSearchFileViewModelObsTitle = itemSearchFileViewModel.getObsTitle();
                    }
                    updateRegistration(1, ItemSearchFileViewModelObsTitle);


                    if (ItemSearchFileViewModelObsTitle != null) {
                        // read ItemSearchFileViewModel.obsTitle.get()
                        itemSearchFileViewModelObsTitleGet = ItemSearchFileViewModelObsTitle.get();
                    }
            }
            // A null Integer in obsImage becomes 0 after safeUnbox, and setImageUri receives that
            // 0.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (itemSearchFileViewModel != null) {
                        // read ItemSearchFileViewModel.obsImage
                        ItemSearchFileViewModelObsImage = itemSearchFileViewModel.getObsImage();
                    }
                    updateRegistration(2, ItemSearchFileViewModelObsImage);


                    if (ItemSearchFileViewModelObsImage != null) {
                        // read ItemSearchFileViewModel.obsImage.get()
                        imageValue = ItemSearchFileViewModelObsImage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ItemSearchFileViewModel.obsImage.get())
                    image = androidx.databinding.ViewDataBinding.safeUnbox(imageValue);
            }
            // fileName and date both come from the same ZFileBean; when obsItem holds null, both
            // stay null and are passed to the adapters as null.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (itemSearchFileViewModel != null) {
                        // read ItemSearchFileViewModel.obsItem
                        ItemSearchFileViewModelObsItem = itemSearchFileViewModel.getObsItem();
                    }
                    updateRegistration(3, ItemSearchFileViewModelObsItem);


                    if (ItemSearchFileViewModelObsItem != null) {
                        // read ItemSearchFileViewModel.obsItem.get()
                        item = ItemSearchFileViewModelObsItem.get();
                    }


                    if (item != null) {
                        // read ItemSearchFileViewModel.obsItem.get().getFileName()
                        fileName = item.getFileName();
                        // read ItemSearchFileViewModel.obsItem.get().getDate()
                        date = item.getDate();
                    }
            }
        }
        // Each write block uses the same mask as its read block, so a view is touched only when a
        // value it depends on was recomputed. For example, dirtyFlags 0x4 runs this block and no
        // other.
        if ((dirtyFlags & 0x34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, image);
        }
        // The check row, the title visibility and the row click are all driven by the 0x30 group,
        // so they refresh together only when the view model is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, ItemSearchFileViewModelOnClickCheck, true, null, false);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, titleVisible);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ItemSearchFileViewModelOnClickItem, false, null, true);
        }
        // In a full pass mboundView1 is written twice: first its visibility from type in the 0x30
        // block, then the title text here.
        if ((dirtyFlags & 0x32L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.mboundView1, itemSearchFileViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The integer read from obsFileSelected is bound as the image of mboundView7.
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
        flag 0 (0x1L): itemSearchFileViewModel.obsFileSelected
        flag 1 (0x2L): itemSearchFileViewModel.obsTitle
        flag 2 (0x4L): itemSearchFileViewModel.obsImage
        flag 3 (0x8L): itemSearchFileViewModel.obsItem
        flag 4 (0x10L): itemSearchFileViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
