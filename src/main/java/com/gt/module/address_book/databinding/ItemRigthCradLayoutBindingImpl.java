/*
 * Shows an ItemCradViewModel in two text views: tvTypeName takes the obsEmail text and the
 * obsColor value as its text color, and tvTypeValue takes obsType_value. Bits 0x1, 0x2 and 0x4 of
 * mDirtyFlags belong to those three fields, 0x8 to the model reference and 0x10 to invalidateAll.
 * Field callbacks and setItemModel only set bits; executeBindings takes and clears them under the
 * lock, re-reads and re-registers the fields whose masks match, then updates the affected views.
 * Binding runs one way only, since no listener writes view changes back.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.BR;

public class ItemRigthCradLayoutBindingImpl extends ItemRigthCradLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: every view this binding uses is taken from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;

    public ItemRigthCradLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout in 0 and the two text views in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRigthCradLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids 0 to 2 registered in executeBindings and dispatched by
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTypeName.setTag(null);
        this.tvTypeValue.setTag(null);
        // Links the root to this binding and then forces a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in the masks 0x19, 0x1a and 0x1c, so this single bit redoes every
                // read and view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any field, model or invalidate bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemModel is handled; other ids return false without changing state.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module.address_book.viewmodel.ItemCradViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemCradViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x8 is in every per-field mask, so a new model, or null, re-reads and re-registers
            // all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsTypeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelObsEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeValue, int fieldId) {
        // Only a BR._all notification, as ObservableField.set sends, marks this field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsEmail(androidx.databinding.ObservableField<java.lang.String> ItemModelObsEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Taking and clearing under the lock means changes during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewAdapterTextTextViewTextItemModelObsTypeValueGet = null;
        java.lang.Integer itemModelObsColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
        int androidXDatabindingViewAdapterCommonBindAdapterBindSetTextColorItemModelObsColorTvTypeNameAndroidColorRedItemModelObsColorTvTypeNameAndroidColorGreenItemModelObsColorTvTypeNameAndroidColorBlueItemModelObsColorTvTypeNameAndroidColorAlphaItemModelObsColorTvTypeNameGetColorTvTypeNameItemModelObsColorJavaLangIntegerIntValue = 0;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsEmail = null;
        java.lang.String androidXDatabindingViewAdapterTextTextViewTextItemModelObsEmailGet = null;
        com.gt.module.address_book.viewmodel.ItemCradViewModel itemModel = mItemModel;

        // 0x1f covers all five flags; with none set, nothing is read or updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the obsType_value bit 0x1 plus the model bit 0x8 and the invalidate bit
            // 0x10; a change of only obsColor, dirty 0x2, gives 0x2 & 0x19 = 0 and skips this
            // read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_value
                        itemModelObsTypeValue = itemModel.obsType_value;
                    }
                    // Registering null clears slot 0, so a field from a previous model stops
                    // triggering updates.
                    updateRegistration(0, itemModelObsTypeValue);


                    if (itemModelObsTypeValue != null) {
                        // read itemModel.obsType_value.get()
                        androidXDatabindingViewAdapterTextTextViewTextItemModelObsTypeValueGet = itemModelObsTypeValue.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsColor
                        itemModelObsColor = itemModel.obsColor;
                    }
                    updateRegistration(1, itemModelObsColor);


                    if (itemModelObsColor != null) {
                        // read itemModel.obsColor.get()
                        itemModelObsColorGet = itemModelObsColor.get();
                    }


                    // If the field or its value is null the colour stays 0, and 0 is what
                    // bindSetTextColor receives.
                    if (itemModelObsColorGet != null) {
                        // read itemModel.obsColor.get().intValue()
                        androidXDatabindingViewAdapterCommonBindAdapterBindSetTextColorItemModelObsColorTvTypeNameAndroidColorRedItemModelObsColorTvTypeNameAndroidColorGreenItemModelObsColorTvTypeNameAndroidColorBlueItemModelObsColorTvTypeNameAndroidColorAlphaItemModelObsColorTvTypeNameGetColorTvTypeNameItemModelObsColorJavaLangIntegerIntValue = itemModelObsColorGet.intValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsEmail
                        itemModelObsEmail = itemModel.obsEmail;
                    }
                    updateRegistration(2, itemModelObsEmail);


                    if (itemModelObsEmail != null) {
                        // read itemModel.obsEmail.get()
                        androidXDatabindingViewAdapterTextTextViewTextItemModelObsEmailGet = itemModelObsEmail.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvTypeName is filled from obsEmail, not from obsType_value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, androidXDatabindingViewAdapterTextTextViewTextItemModelObsEmailGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shares the 0x1a mask with the obsColor read, so the value passed is the one just
            // computed.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.tvTypeName, androidXDatabindingViewAdapterCommonBindAdapterBindSetTextColorItemModelObsColorTvTypeNameAndroidColorRedItemModelObsColorTvTypeNameAndroidColorGreenItemModelObsColorTvTypeNameAndroidColorBlueItemModelObsColorTvTypeNameAndroidColorAlphaItemModelObsColorTvTypeNameGetColorTvTypeNameItemModelObsColorJavaLangIntegerIntValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null text reaches setText when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeValue, androidXDatabindingViewAdapterTextTextViewTextItemModelObsTypeValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.obsType_value
        flag 1 (0x2L): itemModel.obsColor
        flag 2 (0x4L): itemModel.obsEmail
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
    flag mapping end*/
}
