/*
 * Binds one file row of a selection list to an ItemSelectMobileFileViewModel. The row shows the
 * bean's file name and date, an icon from obsImage and a marker image from obsFileSelected, and it
 * wires click commands to the row and to its check area. Setting the view model, or a change in
 * one of its three observable fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask they
 * hit. The constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

public class ItemFileMobileFileViewBindingImpl extends ItemFileMobileFileViewBinding {

    /**
     * Both are left null, so mapBindings gets no included layouts and no id-only views, and all
     * seven views come from the bindings array.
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
     * Row container that receives the onClickItem command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Image fed through setImageUri with the unboxed obsFileSelected value.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Maps the seven views of the inflated layout into an array with indices 0 to 6. The casts in
     * the private constructor depend on that index order.
     */
    public ItemFileMobileFileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFileMobileFileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 in
        // executeBindings and onFieldChange. The array slots are 2 for the icon, 5 for the check
        // area, 4 for the date text and 3 for the name text.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once the view is held in a field.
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
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first binding pass with every view dirty, so the views are filled even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone falls inside every mask tested in
                // executeBindings (0x19, 0x1a, 0x18, 0x1c), so it forces a full refresh, and any
                // earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings. There are no
        // included child bindings to ask.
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
        // Accepts only the itemSelectMobileFileViewModel id and returns false for any other id
        // without touching state. A matching id with an object of another type fails on the cast.
        if (BR.itemSelectMobileFileViewModel == variableId) {
            setItemSelectMobileFileViewModel((com.gt.module_document.viewmodel.item.ItemSelectMobileFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSelectMobileFileViewModel(@Nullable com.gt.module_document.viewmodel.item.ItemSelectMobileFileViewModel ItemSelectMobileFileViewModel) {
        this.mItemSelectMobileFileViewModel = ItemSelectMobileFileViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model, null included, makes the next pass
            // re-read all three observables and both commands. Old observables are not
            // unregistered here; the next updateRegistration calls swap them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's bindable property, then schedules executeBindings.
        notifyPropertyChanged(BR.itemSelectMobileFileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the registration ids given to updateRegistration: 0 is
        // obsFileSelected, 1 is obsImage and 2 is obsItem. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectMobileFileViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemSelectMobileFileViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemSelectMobileFileViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectMobileFileViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectMobileFileViewModelObsFileSelected, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) sets the bit. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectMobileFileViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectMobileFileViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 hits only mask 0x1a, so only ivImage is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectMobileFileViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSelectMobileFileViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 hits only mask 0x1c, so only the two texts are refreshed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes them under the lock. A change that arrives while views are
            // being written then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null or 0 when the view model or a field is null, and are still passed to the
        // same adapters below.
        java.lang.String itemSelectMobileFileViewModelObsItemDate = null;
        com.gt.base.binding.command.BindingCommand itemSelectMobileFileViewModelOnClickCheck = null;
        com.gt.library_file_select.content.ZFileBean itemSelectMobileFileViewModelObsItemGet = null;
        java.lang.Integer itemSelectMobileFileViewModelObsImageGet = null;
        java.lang.Integer itemSelectMobileFileViewModelObsFileSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectMobileFileViewModelObsFileSelected = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> itemSelectMobileFileViewModelObsItem = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSelectMobileFileViewModelObsImage = null;
        int itemSelectMobileFileViewModelObsFileSelectedGet1 = 0;
        com.gt.module_document.viewmodel.item.ItemSelectMobileFileViewModel itemSelectMobileFileViewModel = mItemSelectMobileFileViewModel;
        java.lang.String itemSelectMobileFileViewModelObsItemFileName = null;
        int itemSelectMobileFileViewModelObsImageGet1 = 0;
        com.gt.base.binding.command.BindingCommand itemSelectMobileFileViewModelOnClickItem = null;

        // 0x1f is the union of all five bits. Each inner mask is one observable's bit plus 0x8
        // (view model) and 0x10 (invalidate all). For example, obsImage.set gives flags 0x2: 0x2 &
        // 0x19 is 0, 0x2 & 0x1a is 0x2, and 0x2 & 0x18 and 0x2 & 0x1c are both 0, so only the icon
        // block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // read itemSelectMobileFileViewModel != null
            boolean itemSelectMobileFileViewModelJavaLangObjectNull = false;

            itemSelectMobileFileViewModelJavaLangObjectNull = (itemSelectMobileFileViewModel) != (null);


            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemSelectMobileFileViewModelJavaLangObjectNull) {
                        // read itemSelectMobileFileViewModel.obsFileSelected
                        itemSelectMobileFileViewModelObsFileSelected = itemSelectMobileFileViewModel.obsFileSelected;
                    }
                // Registers a listener on the current obsFileSelected under id 0, replacing any
                // earlier one. Passing null, when there is no view model, just drops the old
                // listener.
                updateRegistration(0, itemSelectMobileFileViewModelObsFileSelected);


                // A missing field or a null Integer ends up as 0 through safeUnbox, so setImageUri
                // always receives an int.
                if (itemSelectMobileFileViewModelObsFileSelected != null) {
                    // read itemSelectMobileFileViewModel.obsFileSelected.get()
                    itemSelectMobileFileViewModelObsFileSelectedGet = itemSelectMobileFileViewModelObsFileSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemSelectMobileFileViewModel.obsFileSelected.get())
                itemSelectMobileFileViewModelObsFileSelectedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectMobileFileViewModelObsFileSelectedGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemSelectMobileFileViewModelJavaLangObjectNull) {
                        // read itemSelectMobileFileViewModel.obsImage
                        itemSelectMobileFileViewModelObsImage = itemSelectMobileFileViewModel.obsImage;
                    }
                updateRegistration(1, itemSelectMobileFileViewModelObsImage);


                if (itemSelectMobileFileViewModelObsImage != null) {
                    // read itemSelectMobileFileViewModel.obsImage.get()
                    itemSelectMobileFileViewModelObsImageGet = itemSelectMobileFileViewModelObsImage.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemSelectMobileFileViewModel.obsImage.get())
                itemSelectMobileFileViewModelObsImageGet1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectMobileFileViewModelObsImageGet);
            }
            // The commands are plain fields, not observables. They are re-read only when the view
            // model is set or everything is invalidated, so replacing them later on the same view
            // model does not reach the views.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (itemSelectMobileFileViewModelJavaLangObjectNull) {


                        // read itemSelectMobileFileViewModel.onClickItem
                        itemSelectMobileFileViewModelOnClickItem = itemSelectMobileFileViewModel.onClickItem;
                        // read itemSelectMobileFileViewModel.onClickCheck
                        itemSelectMobileFileViewModelOnClickCheck = itemSelectMobileFileViewModel.onClickCheck;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemSelectMobileFileViewModelJavaLangObjectNull) {
                        // read itemSelectMobileFileViewModel.obsItem
                        itemSelectMobileFileViewModelObsItem = itemSelectMobileFileViewModel.obsItem;
                    }
                // Registers obsItem under id 2, the same id that onFieldChange routes to bit 0x4.
                updateRegistration(2, itemSelectMobileFileViewModelObsItem);


                if (itemSelectMobileFileViewModelObsItem != null) {
                    // read itemSelectMobileFileViewModel.obsItem.get()
                    itemSelectMobileFileViewModelObsItemGet = itemSelectMobileFileViewModelObsItem.get();
                }


                // When obsItem holds no bean, the date and name stay null and are still passed to
                // both text views.
                if (itemSelectMobileFileViewModelObsItemGet != null) {
                    // read itemSelectMobileFileViewModel.obsItem.get().getDate()
                    itemSelectMobileFileViewModelObsItemDate = itemSelectMobileFileViewModelObsItemGet.getDate();
                    // read itemSelectMobileFileViewModel.obsItem.get().getFileName()
                    itemSelectMobileFileViewModelObsItemFileName = itemSelectMobileFileViewModelObsItemGet.getFileName();
                }
            }
        }
        // Views are written after all reads, under the same masks, so each adapter runs only when
        // one of its inputs may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivImage, itemSelectMobileFileViewModelObsImageGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemSelectMobileFileViewModelOnClickCheck, true, null, false);
            // The row and the check area receive different flag arguments. The row's last argument
            // is true here, while the folder row binding passes false.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemSelectMobileFileViewModelOnClickItem, false, null, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView6, itemSelectMobileFileViewModelObsFileSelectedGet1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvDepartment shows the bean's date, whatever its name suggests.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvDepartment, itemSelectMobileFileViewModelObsItemDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, itemSelectMobileFileViewModelObsItemFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelectMobileFileViewModel.obsFileSelected
        flag 1 (0x2L): itemSelectMobileFileViewModel.obsImage
        flag 2 (0x4L): itemSelectMobileFileViewModel.obsItem
        flag 3 (0x8L): itemSelectMobileFileViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
