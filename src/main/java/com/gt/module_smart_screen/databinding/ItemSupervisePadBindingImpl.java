/*
 * Binds an ItemSuperViseViewModel to the pad item. The drawable from obSentryBG becomes the root
 * background, the string from obsContentImgSmartScreen goes to the icon through
 * CommonBindAdapter.setImageUri, and the model's itemClick command is attached to both the icon
 * and the root. mDirtyFlags tracks change bits: 0x1 background field, 0x2 image string, 0x4 model
 * and 0x8 all. Setters and listeners only set bits, and executeBindings clears them and applies
 * the matching reads and view writes in one pass.
 */
package com.gt.module_smart_screen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module_smart_screen.BR;

public class ItemSupervisePadBindingImpl extends ItemSupervisePadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a fixed slot outside the tagged ones, so mapBindings only fills slot 0,
        // the root, and slot 1, the icon.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSupervisePadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSupervisePadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable listener slots: 0 for obSentryBG and 1 for obsContentImgSmartScreen.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the masks 0xd, 0xe and 0xc, so a full invalidate runs every
                // branch of executeBindings.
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
        // Any id other than itemSuperviseViewModelPad returns false. A value that is not an
        // ItemSuperViseViewModel fails on the cast.
        if (BR.itemSuperviseViewModelPad == variableId) {
            setItemSuperviseViewModelPad((com.gt.module_smart_screen.viewmodel.ItemSuperViseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSuperviseViewModelPad(@Nullable com.gt.module_smart_screen.viewmodel.ItemSuperViseViewModel ItemSuperviseViewModelPad) {
        this.mItemSuperviseViewModelPad = ItemSuperviseViewModelPad;
        synchronized(this) {
            // 0x4 is in every mask, so a new model re-reads both observables and itemClick and
            // re-registers the listeners on the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemSuperviseViewModelPad);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration. Any unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSuperviseViewModelPadObSentryBG((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeItemSuperviseViewModelPadObsContentImgSmartScreen((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSuperviseViewModelPadObSentryBG(ObservableField<Drawable> ItemSuperviseViewModelPadObSentryBG, int fieldId) {
        // Only the BR._all id, which ObservableField.set reports, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSuperviseViewModelPadObsContentImgSmartScreen(ObservableField<String> ItemSuperviseViewModelPadObsContentImgSmartScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and reset under the lock, so bits set while binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemSuperviseViewModelPadObsContentImgSmartScreenGet = null;
        android.graphics.drawable.Drawable ItemSuperviseViewModelPadObSentryBGGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemSuperviseViewModelPadObSentryBG = null;
        com.gt.module_smart_screen.viewmodel.ItemSuperViseViewModel itemSuperviseViewModelPad = mItemSuperviseViewModelPad;
        com.gt.base.binding.command.BindingCommand itemClick = null;
        androidx.databinding.ObservableField<java.lang.String> itemSuperviseViewModelPadObsContentImgSmartScreen = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: the background is re-read on a full invalidate, a new model
            // or a change of obSentryBG.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemSuperviseViewModelPad != null) {
                        // read itemSuperviseViewModelPad.obSentryBG
                        itemSuperviseViewModelPadObSentryBG = itemSuperviseViewModelPad.obSentryBG;
                    }
                    updateRegistration(0, itemSuperviseViewModelPadObSentryBG);


                    if (itemSuperviseViewModelPadObSentryBG != null) {
                        // read itemSuperviseViewModelPad.obSentryBG.get()
                        ItemSuperviseViewModelPadObSentryBGGet = itemSuperviseViewModelPadObSentryBG.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2. A set on the image string alone gives mask 0x2, so only this
            // read and the setImageUri call run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemSuperviseViewModelPad != null) {
                        // read itemSuperviseViewModelPad.obsContentImgSmartScreen
                        itemSuperviseViewModelPadObsContentImgSmartScreen = itemSuperviseViewModelPad.obsContentImgSmartScreen;
                    }
                    updateRegistration(1, itemSuperviseViewModelPadObsContentImgSmartScreen);


                    if (itemSuperviseViewModelPadObsContentImgSmartScreen != null) {
                        // read itemSuperviseViewModelPad.obsContentImgSmartScreen.get()
                        ItemSuperviseViewModelPadObsContentImgSmartScreenGet = itemSuperviseViewModelPadObsContentImgSmartScreen.get();
                    }
            }
            // 0xc has no field bit because itemClick is a plain field with no listener. It is read
            // again only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (itemSuperviseViewModelPad != null) {
                        // read itemSuperviseViewModelPad.itemClick
                        itemClick = itemSuperviseViewModelPad.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no model or string, null is what gets passed. The three trailing zeros
            // are passed as given on every call.
            CommonBindAdapter.setImageUri(this.ivIcon, ItemSuperviseViewModelPadObsContentImgSmartScreenGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same command object goes to the icon and the root, so both views get the same
            // click handler on every rebind of 0xc.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivIcon, itemClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no model or drawable, which clears the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, ItemSuperviseViewModelPadObSentryBGGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSuperviseViewModelPad.obSentryBG
        flag 1 (0x2L): itemSuperviseViewModelPad.obsContentImgSmartScreen
        flag 2 (0x4L): itemSuperviseViewModelPad
        flag 3 (0x8L): null
    flag mapping end*/
}
