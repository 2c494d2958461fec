/*
 * Binds one file-list row to an ItemSelectFileViewModel. It writes the model's title, file name,
 * date, two integer image values, a type-based visibility flag and two click commands into eight
 * views found at construction. A six-bit dirty mask, mapped at the end of the class, records what
 * changed. setItemSelectViewModel, invalidateAll and the four observable callbacks only set bits
 * and request a rebind. executeBindings later takes the mask, re-reads just the affected values
 * and writes them to their views. Each observable field sits in a fixed listener slot, and that
 * slot number routes its change callback to the matching bit.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

public class ItemFileSelectViewBindingImpl extends ItemFileSelectViewBinding {

    /**
     * Both statics are null, so mapBindings finds views only by their binding tags: there are no
     * included layouts and no id-only views.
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
     * This one TextView receives two writes: the type-based call and the title call.
     */
    @NonNull
    private final android.widget.TextView boundView1;
    /**
     * This row container carries the onClickItem command.
     */
    @NonNull
    private final android.widget.LinearLayout boundView2;
    /**
     * Shows the obsFileSelected integer through the same adapter that ivImage uses for obsImage.
     */
    @NonNull
    private final android.widget.ImageView boundView7;

    public ItemFileSelectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views tagged 0 to 7 into an array indexed by tag, and the
        // private constructor relies on those exact indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFileSelectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots, matching updateRegistration slots 0 to 3
        // and the cases in onFieldChange. Array indices 3, 6, 5 and 4 become ivImage, llCheck,
        // tvDepartment and tvName.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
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
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full pass. It replaces the all-ones initial mask with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 5 alone is enough because every test in
                // executeBindings masks with 0x30 or wider, so all values are re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 5 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id leaves state untouched and returns false. An
        // object of the wrong type throws ClassCastException at the cast.
        if (BR.itemSelectViewModel == variableId) {
            setItemSelectViewModel((com.gt.module_document.viewmodel.item.ItemSelectFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSelectViewModel(@Nullable com.gt.module_document.viewmodel.item.ItemSelectFileViewModel ItemSelectViewModel) {
        // Null is accepted. The next pass then finds every value absent: null strings, zero
        // integers, and a false type flag.
        this.mItemSelectViewModel = ItemSelectViewModel;
        synchronized(this) {
            // Bit 4 appears in every mask tested by executeBindings, so a new model refreshes
            // every view.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own property before the rebind is queued.
        notifyPropertyChanged(BR.itemSelectViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers mirror the updateRegistration calls: 0 title, 1 fileSelected, 2 image, 3
        // item. An unknown slot returns false.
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
        boolean result = false;
        // Only BR._all counts, which is the id ObservableField.set reports under. Any other id
        // returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeItemSelectViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectViewModelObsFileSelected, int fieldId) {
        boolean result = false;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeItemSelectViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectViewModelObsImage, int fieldId) {
        boolean result = false;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeItemSelectViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSelectViewModelObsItem, int fieldId) {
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
            // The mask is taken and cleared under the lock, so a change that lands during this
            // pass sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSelectViewModelObsTitleGet = null;
        java.lang.String itemSelectViewModelObsItemGetFileName = null;
        java.lang.String itemSelectViewModelObsItemGetDate = null;
        int itemSelectViewModelObsImageSafeUnboxItemSelectViewModelObsImageGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectViewModelObsFileSelected = null;
        java.lang.Integer itemSelectViewModelObsFileSelectedGet = null;
        boolean itemSelectViewModelTypeInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> itemSelectViewModelObsTitle = null;
        com.gt.library_file_select.content.ZFileBean itemSelectViewModelObsItemGet = null;
        int itemSelectViewModelObsFileSelectedSafeUnboxItemSelectViewModelObsFileSelectedGet = 0;
        com.gt.base.binding.command.BindingCommand<android.view.View> itemSelectViewModelOnClickItem = null;
        int itemSelectViewModelType = 0;
        // The field is read once, so the whole pass works on one model even if the setter runs
        // meanwhile.
        com.gt.module_document.viewmodel.item.ItemSelectFileViewModel itemSelectViewModel = mItemSelectViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectViewModelObsImage = null;
        java.lang.Integer itemSelectViewModelObsImageSafeUnboxItemSelectViewModelObsImageGetJavaLangObjectNull = null;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> itemSelectViewModelOnClickCheck = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> itemSelectViewModelObsItem = null;

        // 0x3f is any of the six bits. This block only reads values; views are written afterwards.
        if ((dirtyFlags & 0x3fL) != 0) {


            // type, onClickItem and onClickCheck are plain getters with no listener. They are
            // re-read only when the model is replaced or invalidateAll runs, so changing them
            // inside the model does not update the row. With a null model, type stays 0 and the
            // flag is false.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.onClickItem
                        itemSelectViewModelOnClickItem = itemSelectViewModel.getOnClickItem();
                        // read ItemSelectViewModel.onClickCheck
                        itemSelectViewModelOnClickCheck = itemSelectViewModel.getOnClickCheck();
                        // read ItemSelectViewModel.type
                        itemSelectViewModelType = itemSelectViewModel.getType();
                    }


                    // read ItemSelectViewModel.type != 0
                    itemSelectViewModelTypeInt0 = (itemSelectViewModelType) != (0);
            }
            // 0x31 means the title bit, the model bit or a full pass. Example: obsTitle.set sets
            // 0x1, so only this read and the title write below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.obsTitle
                        itemSelectViewModelObsTitle = itemSelectViewModel.getObsTitle();
                    }
                    // Moves slot 0's listener to the current field, or drops it when null, so a
                    // replaced model's old field no longer triggers rebinds.
                    updateRegistration(0, itemSelectViewModelObsTitle);


                    if (itemSelectViewModelObsTitle != null) {
                        // read ItemSelectViewModel.obsTitle.get()
                        itemSelectViewModelObsTitleGet = itemSelectViewModelObsTitle.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so an unset or absent field yields 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.obsFileSelected
                        itemSelectViewModelObsFileSelected = itemSelectViewModel.getObsFileSelected();
                    }
                    updateRegistration(1, itemSelectViewModelObsFileSelected);


                    if (itemSelectViewModelObsFileSelected != null) {
                        // read ItemSelectViewModel.obsFileSelected.get()
                        itemSelectViewModelObsFileSelectedGet = itemSelectViewModelObsFileSelected.get();
                    }


                    // read safeUnbox(ItemSelectViewModel.obsFileSelected.get())
                    itemSelectViewModelObsFileSelectedSafeUnboxItemSelectViewModelObsFileSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectViewModelObsFileSelectedGet);
            }
            // Bit 0x4 from obsImage, or the model or full bits, refreshes ivImage.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.obsImage
                        itemSelectViewModelObsImage = itemSelectViewModel.getObsImage();
                    }
                    updateRegistration(2, itemSelectViewModelObsImage);


                    if (itemSelectViewModelObsImage != null) {
                        // read ItemSelectViewModel.obsImage.get()
                        itemSelectViewModelObsImageSafeUnboxItemSelectViewModelObsImageGetJavaLangObjectNull = itemSelectViewModelObsImage.get();
                    }


                    // read safeUnbox(ItemSelectViewModel.obsImage.get())
                    itemSelectViewModelObsImageSafeUnboxItemSelectViewModelObsImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectViewModelObsImageSafeUnboxItemSelectViewModelObsImageGetJavaLangObjectNull);
            }
            // fileName and date are read from the bean once. Changes inside the bean are not
            // observed; only a new obsItem value (bit 0x8) refreshes them. A null bean leaves both
            // null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemSelectViewModel != null) {
                        // read ItemSelectViewModel.obsItem
                        itemSelectViewModelObsItem = itemSelectViewModel.getObsItem();
                    }
                    updateRegistration(3, itemSelectViewModelObsItem);


                    if (itemSelectViewModelObsItem != null) {
                        // read ItemSelectViewModel.obsItem.get()
                        itemSelectViewModelObsItemGet = itemSelectViewModelObsItem.get();
                    }


                    if (itemSelectViewModelObsItemGet != null) {
                        // read ItemSelectViewModel.obsItem.get().fileName
                        itemSelectViewModelObsItemGetFileName = itemSelectViewModelObsItemGet.getFileName();
                        // read ItemSelectViewModel.obsItem.get().date
                        itemSelectViewModelObsItemGetDate = itemSelectViewModelObsItemGet.getDate();
                    }
            }
        }
        // The write phase reuses the read masks, so each view is written only when its inputs were
        // just re-read.
        if ((dirtyFlags & 0x34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, itemSelectViewModelObsImageSafeUnboxItemSelectViewModelObsImageGet);
        }
        // boundView1 gets the type-based call here and the title call below. When both apply, the
        // type call runs first.
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemSelectViewModelOnClickCheck, true, null, false);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.boundView1, itemSelectViewModelTypeInt0);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView2, itemSelectViewModelOnClickItem, false, null, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.boundView1, itemSelectViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes obsFileSelected's unboxed integer, which is 0 when the value is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.boundView7, itemSelectViewModelObsFileSelectedSafeUnboxItemSelectViewModelObsFileSelectedGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The bean's date goes to tvDepartment and its fileName to tvName.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemSelectViewModelObsItemGetDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, itemSelectViewModelObsItemGetFileName);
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
