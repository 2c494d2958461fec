/*
 * Binds an ItemTabFileViewModel to a tab tile showing a title, a drawable and one click command.
 * The dirty bits work the same way: setItemViewModel sets 0x4, changes in obsTilte and obsImage
 * set 0x1 and 0x2, and invalidateAll sets 0x8. executeBindings then takes and clears the mask
 * under the lock and updates only the affected views. Model members are read as fields directly,
 * not through getters.
 */
package com.gt.module_file_manager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.viewmodel.item.ItemTabFileViewModel;

/**
 * Holds all five views itself, because the superclass constructor receives no views.
 */
public class ItemTabFileSelectBindingImpl extends ItemTabFileSelectBinding {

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
    private final android.widget.LinearLayout llItem;
    @NonNull
    private final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    private final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.TextView tvTitle;

    public ItemTabFileSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, are filled from binding tags and each is cast in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTabFileSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be watched: obsTilte as local id 0 and obsImage as local id 1.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llItem = (android.widget.LinearLayout) bindings[1];
        this.llItem.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[2];
        this.shadowLayout.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[3];
        this.ivImage.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, contained in each tested mask (0xf, 0xd, 0xe, 0xc), so the next
                // pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((ItemTabFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ItemTabFileViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new model re-registers both observables and
            // rebinds the text, the image and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls for obsTilte and obsImage in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsTilte((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsImage((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelObsTilte(ObservableField<String> ItemViewModelObsTilte, int fieldId) {
        // Only the BR._all notification that ObservableField.set sends is acted on; other ids
        // leave the binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so a title change refreshes tvTitle alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelObsImage(ObservableField<Drawable> ItemViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so an image change refreshes ivImage alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving mid-pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelObsTilteGet = null;
        com.gt.base.binding.command.BindingCommand itemViewModelOnClickItem = null;
        android.graphics.drawable.Drawable itemViewModelObsImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelObsTilte = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelObsImage = null;
        com.gt.module_file_manager.viewmodel.item.ItemTabFileViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the title bit, the model bit or the invalidate bit.
            if ((dirtyFlags & 0xdL) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.obsTilte
                    itemViewModelObsTilte = itemViewModel.obsTilte;
                }
                // Moves the listener for id 0 to the current obsTilte; with a null model it only
                // removes the old one.
                updateRegistration(0, itemViewModelObsTilte);


                if (itemViewModelObsTilte != null) {
                    // read itemViewModel.obsTilte.get()
                    itemViewModelObsTilteGet = itemViewModelObsTilte.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.obsImage
                    itemViewModelObsImage = itemViewModel.obsImage;
                }
                updateRegistration(1, itemViewModelObsImage);


                if (itemViewModelObsImage != null) {
                    // read itemViewModel.obsImage.get()
                    itemViewModelObsImageGet = itemViewModelObsImage.get();
                }
            }
            // onClickItem is not observable, so it is reread only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.onClickItem
                    itemViewModelOnClickItem = itemViewModel.onClickItem;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same command goes to both llItem and shadowLayout, so a tap on either runs it.
            // With a null model both get a null command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llItem, itemViewModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, itemViewModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null drawable (null model, field or value) clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivImage, itemViewModelObsImageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemViewModelObsTilteGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsTilte
        flag 1 (0x2L): itemViewModel.obsImage
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
