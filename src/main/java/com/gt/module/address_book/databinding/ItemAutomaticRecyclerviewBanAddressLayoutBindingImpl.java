/*
 * Keeps a non-swipe address row in step with an ItemCradRecyclerViewModel. The model's name and
 * value texts fill the two text views, and the model's focus command is attached to the edit text.
 * Text typed into either view is written back to the matching field. Bits in mDirtyFlags record
 * what changed, as the flag map at the end lists; setters and change handlers only set bits and
 * request a rebind, and executeBindings consumes the bits and refreshes the matching views. Slot 0
 * here is the name and slot 1 the value.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

public class ItemAutomaticRecyclerviewBanAddressLayoutBindingImpl extends ItemAutomaticRecyclerviewBanAddressLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by id and stored in slot 3; the tagged views fill slots 0 to 2.
        sViewsWithIds.put(R.id.prl_itemlayout, 3);
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;

    /**
     * Writes the edit text's current contents into itemModel.obsType_address_value whenever its
     * text watcher fires; with no model or a null field the text is not written back.
     */
    private androidx.databinding.InverseBindingListener acedTypeAddressValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_address_value.get()
            //         is itemModel.obsType_address_value.set((java.lang.String) callbackArg_0)
            String ItemModelObsTypeAddressValueGet = TextViewBindingAdapter.getTextString(acedTypeAddressValue);
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;

            boolean itemModelJavaLangObjectNull = false;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {




                boolean itemModelObsTypeAddressValueJavaLangObjectNull = false;


                androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeAddressValue = itemModel.obsType_address_value;

                itemModelObsTypeAddressValueJavaLangObjectNull = (itemModelObsTypeAddressValue) != (null);
                if (itemModelObsTypeAddressValueJavaLangObjectNull) {




                    // This set raises slot 1's change, bit 0x2, and the rebind that follows writes
                    // the same text back; the library setText adapter ignores it when nothing
                    // changed.
                    itemModelObsTypeAddressValue.set(ItemModelObsTypeAddressValueGet);
                }
            }
        }
    };
    /**
     * Mirror of the value listener, for the name view and obsType_address_name.
     */
    private androidx.databinding.InverseBindingListener tvTypeAddressNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_address_name.get()
            //         is itemModel.obsType_address_name.set((java.lang.String) callbackArg_0)
            String ItemModelObsTypeAddressNameGet = TextViewBindingAdapter.getTextString(tvTypeAddressName);
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;

            boolean itemModelJavaLangObjectNull = false;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {




                boolean itemModelObsTypeAddressNameJavaLangObjectNull = false;


                androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeAddressName = itemModel.obsType_address_name;

                itemModelObsTypeAddressNameJavaLangObjectNull = (itemModelObsTypeAddressName) != (null);
                if (itemModelObsTypeAddressNameJavaLangObjectNull) {




                    itemModelObsTypeAddressName.set(ItemModelObsTypeAddressNameGet);
                }
            }
        }
    };

    /**
     * Overwritten with 0x8 by invalidateAll in the constructor, so the first pass runs with only
     * the setup bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAutomaticRecyclerviewBanAddressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAutomaticRecyclerviewBanAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked: the name field in slot 0 and the value field in slot
        // 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.acedTypeAddressValue.setTag(null);
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTypeAddressName.setTag(null);
        setRootTag(root);
        // Every mask in executeBindings (0xd, 0xc, 0xe, 0x8) includes 0x8, so the first pass reads
        // the model and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.itemModel is accepted; other ids return false without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x4 sits in masks 0xd, 0xc and 0xe. A new or null model therefore refreshes both
            // texts, the command and both registrations; with null, both texts bind as null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsTypeAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsTypeAddressValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeAddressName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeAddressName, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true; other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeAddressValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeAddressValue, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelObsTypeAddressNameGet = null;
        java.lang.String itemModelObsTypeAddressValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeAddressName = null;
        com.gt.base.binding.command.BindingCommand<java.lang.String> itemModelOnCradFocusedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeAddressValue = null;
        com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the name bit plus the model and setup bits. Example: typing a new name sets
            // the field and leaves dirtyFlags at 0x1. Only this block and the name setText below
            // match, so the value text and the command are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_address_name
                        itemModelObsTypeAddressName = itemModel.obsType_address_name;
                    }
                    // Moves slot 0's listener onto the current name field, or leaves the slot
                    // unattached when the field is null.
                    updateRegistration(0, itemModelObsTypeAddressName);


                    if (itemModelObsTypeAddressName != null) {
                        // read itemModel.obsType_address_name.get()
                        itemModelObsTypeAddressNameGet = itemModelObsTypeAddressName.get();
                    }
            }
            // The command is a plain field, so it is re-read only on the first pass or after a new
            // model.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (itemModel != null) {
                        // read itemModel.onCradFocusedCommand
                        itemModelOnCradFocusedCommand = itemModel.onCradFocusedCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsType_address_value
                        itemModelObsTypeAddressValue = itemModel.obsType_address_value;
                    }
                    updateRegistration(1, itemModelObsTypeAddressValue);


                    if (itemModelObsTypeAddressValue != null) {
                        // read itemModel.obsType_address_value.get()
                        itemModelObsTypeAddressValueGet = itemModelObsTypeAddressValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeAddressValue, itemModelObsTypeAddressValueGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the model's focus command to the edit text's change listener; this runs only
            // on the first pass or after setItemModel.
            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.acedTypeAddressValue, itemModelOnCradFocusedCommand);
        }
        // Setup only: the inverse watchers are attached on the first pass and again only after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeAddressNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeAddressName, itemModelObsTypeAddressNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.obsType_address_name
        flag 1 (0x2L): itemModel.obsType_address_value
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
