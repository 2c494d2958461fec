/*
 * Keeps a telephone-entry row in step with an ItemCradRecyclerViewModel in both directions; the
 * row holds a swipe-menu container, a type label, an editable value, a divider view and a delete
 * area. Forward, executeBindings reads five observable fields and two commands from the model and
 * pushes them into the views. Backward, two text watchers copy text from the label and the value
 * back into obsType_name and obsType_value. A dirty mask ties this together: observable callbacks,
 * setItemModel and invalidateAll each set one bit, and executeBindings snapshots and clears the
 * mask, then refreshes only the views whose bits are set. Every method touching the mask does so
 * under the instance lock.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.binding.BindAdapter;

public class ItemAutomaticRecyclerviewTelphoneLayoutBindingImpl extends ItemAutomaticRecyclerviewTelphoneLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the percent layout is looked up by id; giving it slot 5 places it after the five
        // views found through binding tags, slots 0 to 4, which the constructor casts by index.
        sViewsWithIds.put(R.id.prl_itemlayout, 5);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private InverseBindingListener acedTypeValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the value field's text changes, once the watcher is installed; it reads
        // the current text and writes it into the model's obsType_value. If the model or that
        // field is null the text is simply dropped, so typing before setItemModel changes nothing
        // in any model.
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_value.get()
            //         is itemModelObsTypeValueGet
            java.lang.String itemModelObsTypeValueGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acedTypeValue);
            // itemModel.obsType_value != null
            boolean itemModelObsTypeValueJavaLangObjectNull = false;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_value
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeValue = null;
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeValue = itemModel.obsType_value;

                itemModelObsTypeValueJavaLangObjectNull = (itemModelObsTypeValue) != (null);
                if (itemModelObsTypeValueJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 1, which marks flag 0x2 and schedules a rebind that pushes the text
                    // back into the edit field.
                    itemModelObsTypeValue.set(itemModelObsTypeValueGet);
                }
            }
        }
    };
    private InverseBindingListener tvTypeNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for the type label: text shown in tvTypeName is copied into
        // obsType_name, and skipped when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_name.get()
            //         is itemModelObsTypeNameGet
            java.lang.String itemModelObsTypeNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTypeName);
            // itemModel.obsType_name != null
            boolean itemModelObsTypeNameJavaLangObjectNull = false;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_name
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeName = null;
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeName = itemModel.obsType_name;

                itemModelObsTypeNameJavaLangObjectNull = (itemModelObsTypeName) != (null);
                if (itemModelObsTypeNameJavaLangObjectNull) {





                    itemModelObsTypeName.set(itemModelObsTypeNameGet);
                }
            }
        }
    };

    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public ItemAutomaticRecyclerviewTelphoneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected from the layout: five tagged ones plus the id-mapped percent
        // layout at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAutomaticRecyclerviewTelphoneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, 0 to 4, one per ObservableField watched in executeBindings;
        // the view arguments take indexes 2, 5, 1 and 3 from the collected array.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.acedTypeValue.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTypeName.setTag(null);
        this.vItemView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so every view, and the two text watchers, are set before
        // first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, overwriting the initial -1: flag 0x40 alone matches
                // every mask in executeBindings, since 0x7f and each of 0x60, 0x61, 0x62, 0x64,
                // 0x68 and 0x70 include it. One pass therefore refreshes everything and also
                // installs the text watchers, which only this flag triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.itemModel == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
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
            // Flag 0x20 is in every refresh mask except the watcher one, so a new model refreshes
            // all views and re-registers all five fields. The watchers installed earlier stay, and
            // they read whatever mItemModel is when they fire.
            mDirtyFlags |= 0x20L;
        }
        // Announces the change to observers of this binding itself, apart from the rebind request.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 isSwipeEnable, 1
        // obsType_value, 2 isShowlineView, 3 obsType_name, 4 isEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObsTypeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelIsShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelObsTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeItemModelIsSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsSwipeEnable, int fieldId) {
        // ObservableField signals a value change with BR._all; any other property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 is covered only by mask 0x61, so just the swipe-enable state is
                    // re-read and reapplied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeValue, int fieldId) {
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
    private boolean onChangeItemModelObsTypeName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeName, int fieldId) {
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
                    // Flag 0x10 falls only under mask 0x70, which re-reads isEnabled and calls
                    // bindsetEnabled on the value field.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while views are being updated sets
        // a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks used when the model or a field is null: false for the three flags, null for
        // text and commands; safeUnbox below also turns a null Boolean from get() into false.
        java.lang.Boolean itemModelIsSwipeEnableGet = false;
        com.gt.base.binding.command.BindingCommand<java.lang.String> itemModelOnCradFocusedCommand = null;
        java.lang.String itemModelObsTypeValueGet = null;
        java.lang.Boolean itemModelIsShowlineViewGet = false;
        java.lang.String itemModelObsTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeName = null;
        com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
        java.lang.Boolean itemModelIsEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeValue = null;
        com.gt.base.binding.command.BindingCommand itemModelOnTelphoneDeleteItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowlineView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsSwipeEnable = null;

        // 0x7f covers all seven flags; every value is read here first, and views are written only
        // after the whole batch is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: with only obsType_name changed, dirtyFlags is 0x8, so 0x8 & 0x61 is 0 and
            // this block is skipped, leaving the swipe field and its slot-0 listener untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isSwipeEnable
                        itemModelIsSwipeEnable = itemModel.isSwipeEnable;
                    }
                    // Called even when the field is null, which drops the slot-0 listener held for
                    // an earlier model; a non-null field gets its change callbacks routed to
                    // onFieldChange with slot 0.
                    updateRegistration(0, itemModelIsSwipeEnable);


                    if (itemModelIsSwipeEnable != null) {
                        // read itemModel.isSwipeEnable.get()
                        itemModelIsSwipeEnableGet = itemModelIsSwipeEnable.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model itself changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.onCradFocusedCommand
                        itemModelOnCradFocusedCommand = itemModel.onCradFocusedCommand;
                        // read itemModel.onTelphoneDeleteItem
                        itemModelOnTelphoneDeleteItem = itemModel.onTelphoneDeleteItem;
                    }
            }
            // Reached on flags 0x2, 0x20 or 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_value
                        itemModelObsTypeValue = itemModel.obsType_value;
                    }
                    updateRegistration(1, itemModelObsTypeValue);


                    if (itemModelObsTypeValue != null) {
                        // read itemModel.obsType_value.get()
                        itemModelObsTypeValueGet = itemModelObsTypeValue.get();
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
                        itemModelIsShowlineViewGet = itemModelIsShowlineView.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_name
                        itemModelObsTypeName = itemModel.obsType_name;
                    }
                    updateRegistration(3, itemModelObsTypeName);


                    if (itemModelObsTypeName != null) {
                        // read itemModel.obsType_name.get()
                        itemModelObsTypeNameGet = itemModelObsTypeName.get();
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
                        itemModelIsEnabledGet = itemModelIsEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Text is pushed before the watcher block below, so on the first pass this initial
            // text is set before the inverse listener is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeValue, itemModelObsTypeValueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox maps a null Boolean to false, so without a model bindsetEnabled receives
            // false.
            BindAdapter.bindsetEnabled(this.acedTypeValue, ViewDataBinding.safeUnbox(itemModelIsEnabledGet));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both adapters are re-applied only when the model changes or on a full refresh; a
            // null model passes null commands to them.
            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.acedTypeValue, itemModelOnCradFocusedCommand);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemModelOnTelphoneDeleteItem, false, null, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on flag 0x40, that is at construction or after invalidateAll; the
            // listeners look up mItemModel when they fire, so they need not be reattached when the
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or field passes the default false, leaving swipe disabled.
            this.mboundView0.setSwipeEnable(ViewDataBinding.safeUnbox(itemModelIsSwipeEnableGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Label text is refreshed on flags 0x8, 0x20 or 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, itemModelObsTypeNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Divider visibility follows isShowlineView, with false when the model or field is
            // null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.vItemView, ViewDataBinding.safeUnbox(itemModelIsShowlineViewGet));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): {@link #mItemModel} itemModel.isSwipeEnable{@link androidx.databinding.Observable}
        flag 1 (0x2L): {@link #mItemModel} itemModel.obsType_value{@link androidx.databinding.Observable}
        flag 2 (0x4L): {@link #mItemModel} itemModel.isShowlineView{@link androidx.databinding.Observable}
        flag 3 (0x8L): {@link #mItemModel} itemModel.obsType_name{@link androidx.databinding.Observable}
        flag 4 (0x10L): {@link #mItemModel} itemModel.isEnabled{@link androidx.databinding.Observable}
        flag 5 (0x20L): itemModel
        flag 6 (0x40L): null
    flag mapping end*/
}
