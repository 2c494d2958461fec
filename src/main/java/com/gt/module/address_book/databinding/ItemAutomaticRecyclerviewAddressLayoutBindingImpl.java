/*
 * Keeps one swipeable address row in step with an ItemCradRecyclerViewModel. The model's
 * observable fields drive the row's two texts, the enabled state of the edit text, the swipe
 * switch and the divider's visibility. Text typed into either text view flows back into the
 * matching field. Each observable owns a bit in mDirtyFlags, as the flag map at the end lists.
 * setItemModel, invalidateAll and the onChange handlers only set bits and request a rebind;
 * executeBindings then takes and clears the bits and refreshes just the views whose masks match.
 * The two inverse listeners are attached on the first pass after construction.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

public class ItemAutomaticRecyclerviewAddressLayoutBindingImpl extends ItemAutomaticRecyclerviewAddressLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The row container is found by its resource id rather than by a binding tag, and lands in
        // slot 5 of the array that mapBindings fills; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.prl_itemlayout, 5);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Two-way path for the value text. The text watcher attached in executeBindings calls this,
     * and it copies the view's current text into itemModel.obsType_address_value. A null model or
     * null field makes it do nothing, so text typed before a model is set stays only in the view.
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




                    // Setting the field fires onFieldChange for slot 1 and schedules a rebind that
                    // writes the same text back; the library setText adapter leaves the view alone
                    // when the text is unchanged, which stops the edit from looping.
                    itemModelObsTypeAddressValue.set(ItemModelObsTypeAddressValueGet);
                }
            }
        }
    };
    /**
     * Same inverse path for the name view, writing its text into itemModel.obsType_address_name
     * under the same null rules.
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
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAutomaticRecyclerviewAddressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAutomaticRecyclerviewAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) that updateRegistration and
        // onFieldChange use, one per ObservableField in the flag map; slot 5 of bindings is the
        // container passed as prlItemlayout.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.acedTypeAddressValue.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTypeAddressName.setTag(null);
        this.vItemAddressView.setTag(null);
        setRootTag(root);
        // Queues the first pass with only the setup bit 0x40; every mask in executeBindings
        // includes 0x40, so that pass reads all model values and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a model change or a field change, means the views
            // are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the itemModel variable is accepted; any other id returns false and leaves state
     * untouched, while a value of the wrong type fails the cast with ClassCastException.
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
            // Bit 0x20 is part of every data mask. A new model, or null, therefore makes the next
            // pass re-read all five fields and both commands and move each observable registration
            // onto the new model's fields. With null, the texts bind as null, the three flags as
            // false and the commands as null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 swipe, 1
        // value text, 2 divider, 3 name text, 4 enabled. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObsTypeAddressValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelIsShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelObsTypeAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsSwipeEnable, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1;
        // other property ids return false, so no rebind is requested.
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
    private boolean onChangeItemModelIsShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowlineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeAddressName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field that changes while the views are being
            // set adds fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelObsTypeAddressValueGet = null;
        java.lang.String itemModelObsTypeAddressNameGet = null;
        com.gt.base.binding.command.BindingCommand<java.lang.String> itemModelOnCradFocusedCommand = null;
        boolean itemModelIsSwipeEnableGet = false;
        com.gt.base.binding.command.BindingCommand itemModelOnAddressDeleteItem = null;
        boolean itemModelIsEnabledGet = false;
        boolean itemModelIsShowlineViewGet = false;
        com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsSwipeEnable = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeAddressValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowlineView = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeAddressName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsEnabled = null;

        // 0x7f covers all seven bits; this outer test only guards the reads of model values.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the swipe bit plus the model and setup bits. Example: toggling isSwipeEnable
            // leaves dirtyFlags at 0x1, so this block and the setSwipeEnable call below run, while
            // the 0x60 command block and every other view update are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isSwipeEnable
                        itemModelIsSwipeEnable = itemModel.isSwipeEnable;
                    }
                    // Moves slot 0's listener onto the current field; with a null field the slot
                    // ends up watching nothing.
                    updateRegistration(0, itemModelIsSwipeEnable);


                    // safeUnbox turns a null Boolean into false, so a field holding null disables
                    // swiping.
                    if (itemModelIsSwipeEnable != null) {
                        // read itemModel.isSwipeEnable.get()
                        itemModelIsSwipeEnableGet = ViewDataBinding.safeUnbox(itemModelIsSwipeEnable.get());
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only on the
            // first pass or when the model itself is replaced.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.onCradFocusedCommand
                        itemModelOnCradFocusedCommand = itemModel.onCradFocusedCommand;
                        // read itemModel.onAddressDeleteItem
                        itemModelOnAddressDeleteItem = itemModel.onAddressDeleteItem;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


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
            if ((dirtyFlags & 0x64L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.isShowlineView
                        itemModelIsShowlineView = itemModel.isShowlineView;
                    }
                    updateRegistration(2, itemModelIsShowlineView);


                    if (itemModelIsShowlineView != null) {
                        // read itemModel.isShowlineView.get()
                        itemModelIsShowlineViewGet = ViewDataBinding.safeUnbox(itemModelIsShowlineView.get());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsType_address_name
                        itemModelObsTypeAddressName = itemModel.obsType_address_name;
                    }
                    updateRegistration(3, itemModelObsTypeAddressName);


                    if (itemModelObsTypeAddressName != null) {
                        // read itemModel.obsType_address_name.get()
                        itemModelObsTypeAddressNameGet = itemModelObsTypeAddressName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.isEnabled
                        itemModelIsEnabled = itemModel.isEnabled;
                    }
                    updateRegistration(4, itemModelIsEnabled);


                    if (itemModelIsEnabled != null) {
                        // read itemModel.isEnabled.get()
                        itemModelIsEnabledGet = ViewDataBinding.safeUnbox(itemModelIsEnabled.get());
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeAddressValue, itemModelObsTypeAddressValueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.gt.module.address_book.binding.BindAdapter.bindsetEnabled(this.acedTypeAddressValue, itemModelIsEnabledGet);
        }
        // Runs only on the first pass or after a new model: the value view's text-change listener
        // receives the model's focus command, and the delete command becomes the click handler of
        // the LinearLayout in slot 4.
        if ((dirtyFlags & 0x60L) != 0) {

            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.acedTypeAddressValue, itemModelOnCradFocusedCommand);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemModelOnAddressDeleteItem, false, null, false);
        }
        // Bit 0x40 is set only by invalidateAll, so the inverse watchers are attached on the first
        // pass and again after any later invalidateAll; they do not depend on the model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeAddressNameandroidTextAttrChanged);
        }
        // The outer SwipeMenuLayout takes the unboxed swipe flag, which is false when the model or
        // field is null.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setSwipeEnable(itemModelIsSwipeEnableGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeAddressName, itemModelObsTypeAddressNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The divider's visibility follows isShowlineView, with false for a null model or
            // value.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vItemAddressView, itemModelIsShowlineViewGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.isSwipeEnable
        flag 1 (0x2L): itemModel.obsType_address_value
        flag 2 (0x4L): itemModel.isShowlineView
        flag 3 (0x8L): itemModel.obsType_address_name
        flag 4 (0x10L): itemModel.isEnabled
        flag 5 (0x20L): itemModel
        flag 6 (0x40L): null
    flag mapping end*/
}
