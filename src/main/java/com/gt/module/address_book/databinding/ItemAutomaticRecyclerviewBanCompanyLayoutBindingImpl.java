/*
 * Implements the item binding by keeping the six text views, the enabled state, the hint colour
 * and a line view in step with observable fields of the item model, and by writing typed text back
 * into those fields. Model replacement, a full invalidation or a change in one of nine observed
 * fields each sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock, reads only the fields whose bits are set, re-registers their
 * observers and pushes the values into the views. Text watchers, attached once on the first
 * binding pass, route edits through the six InverseBindingListener fields back into the matching
 * ObservableField, closing the two-way loop.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel;

public class ItemAutomaticRecyclerviewBanCompanyLayoutBindingImpl extends ItemAutomaticRecyclerviewBanCompanyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression sit at slots 8 to 10 of the bindings
        // array, after the bound views at slots 0 to 7; the constructor reads them from those
        // slots.
        sViewsWithIds.put(R.id.prl_item_company_layout, 8);
        sViewsWithIds.put(R.id.prl_item_department_layout, 9);
        sViewsWithIds.put(R.id.prl_item_jobs_layout, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener acedTypeCompanyValueandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on acedTypeCompanyValue after each edit; it reads the current
        // text and stores it in the model's obsType_company_value.
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_company_value.get()
            //         is itemModel.obsType_company_value.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(acedTypeCompanyValue);
            // localize variables for thread safety
            // itemModel
            ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel.obsType_company_value
            ObservableField<String> itemModelObsTypeCompanyValue = null;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_company_value != null
            boolean itemModelObsTypeCompanyValueJavaLangObjectNull = false;



            // mItemModel is copied into a local first so that a concurrent setItemModel cannot
            // switch the model between the null check and the write; with no model or no field,
            // the edit is simply dropped.
            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeCompanyValue = itemModel.obsType_company_value;

                itemModelObsTypeCompanyValueJavaLangObjectNull = (itemModelObsTypeCompanyValue) != (null);
                if (itemModelObsTypeCompanyValueJavaLangObjectNull) {




                    // Setting the field notifies the observer registered at slot 1, which marks
                    // bit 0x2 and rebinds the same text into the view;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the loop stops there.
                    itemModelObsTypeCompanyValue.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener acedTypeDepartmentValueandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back path as the company value, for acedTypeDepartmentValue into
        // obsType_department_value (observer slot 0).
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_department_value.get()
            //         is itemModel.obsType_department_value.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(acedTypeDepartmentValue);
            // localize variables for thread safety
            // itemModel
            ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_department_value != null
            boolean itemModelObsTypeDepartmentValueJavaLangObjectNull = false;
            // itemModel.obsType_department_value
            ObservableField<String> itemModelObsTypeDepartmentValue = null;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeDepartmentValue = itemModel.obsType_department_value;

                itemModelObsTypeDepartmentValueJavaLangObjectNull = (itemModelObsTypeDepartmentValue) != (null);
                if (itemModelObsTypeDepartmentValueJavaLangObjectNull) {




                    itemModelObsTypeDepartmentValue.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener acedTypeJobsValueandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back path, for acedTypeJobsValue into obsType_jobs_value (observer slot 4).
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_jobs_value.get()
            //         is itemModel.obsType_jobs_value.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(acedTypeJobsValue);
            // localize variables for thread safety
            // itemModel.obsType_jobs_value
            ObservableField<String> itemModelObsTypeJobsValue = null;
            // itemModel
            ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_jobs_value != null
            boolean itemModelObsTypeJobsValueJavaLangObjectNull = false;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeJobsValue = itemModel.obsType_jobs_value;

                itemModelObsTypeJobsValueJavaLangObjectNull = (itemModelObsTypeJobsValue) != (null);
                if (itemModelObsTypeJobsValueJavaLangObjectNull) {




                    itemModelObsTypeJobsValue.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvTypeCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        // Write-back for the tvTypeCompanyName label into obsType_company_name; it only runs if
        // that label's text is changed by code, since the watcher is attached to a plain TextView.
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_company_name.get()
            //         is itemModel.obsType_company_name.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTypeCompanyName);
            // localize variables for thread safety
            // itemModel.obsType_company_name != null
            boolean itemModelObsTypeCompanyNameJavaLangObjectNull = false;
            // itemModel.obsType_company_name
            ObservableField<String> itemModelObsTypeCompanyName = null;
            // itemModel
            ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeCompanyName = itemModel.obsType_company_name;

                itemModelObsTypeCompanyNameJavaLangObjectNull = (itemModelObsTypeCompanyName) != (null);
                if (itemModelObsTypeCompanyNameJavaLangObjectNull) {




                    itemModelObsTypeCompanyName.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvTypeDepartmentNameandroidTextAttrChanged = new InverseBindingListener() {
        // Write-back for tvTypeDepartmentName into obsType_department_name (observer slot 5).
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_department_name.get()
            //         is itemModel.obsType_department_name.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTypeDepartmentName);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel
            ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel.obsType_department_name
            ObservableField<String> itemModelObsTypeDepartmentName = null;
            // itemModel.obsType_department_name != null
            boolean itemModelObsTypeDepartmentNameJavaLangObjectNull = false;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeDepartmentName = itemModel.obsType_department_name;

                itemModelObsTypeDepartmentNameJavaLangObjectNull = (itemModelObsTypeDepartmentName) != (null);
                if (itemModelObsTypeDepartmentNameJavaLangObjectNull) {




                    itemModelObsTypeDepartmentName.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvTypeJobsNameandroidTextAttrChanged = new InverseBindingListener() {
        // Write-back for tvTypeJobsName into obsType_jobs_name (observer slot 3).
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_jobs_name.get()
            //         is itemModel.obsType_jobs_name.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTypeJobsName);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel
            ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel.obsType_jobs_name != null
            boolean itemModelObsTypeJobsNameJavaLangObjectNull = false;
            // itemModel.obsType_jobs_name
            ObservableField<String> itemModelObsTypeJobsName = null;



            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeJobsName = itemModel.obsType_jobs_name;

                itemModelObsTypeJobsNameJavaLangObjectNull = (itemModelObsTypeJobsName) != (null);
                if (itemModelObsTypeJobsNameJavaLangObjectNull) {




                    itemModelObsTypeJobsName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * One bit per pending change: bits 0x1 to 0x100 stand for observer slots 0 to 8, 0x200 for a
     * new item model and 0x400 for a full rebind; the constructor's invalidateAll replaces this
     * start value with 0x400.
     */
    private long mDirtyFlags = -1L;


    public ItemAutomaticRecyclerviewBanCompanyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped: eight tagged views plus the three id-only rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAutomaticRecyclerviewBanCompanyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields match observer slots 0 to 8 used by updateRegistration and
        // onFieldChange; the casts follow the slot order, for example slot 3 is the company value
        // field and slot 2 the company label.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[8]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[9]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the binding tags left in the inflated layout marks these views as claimed, so
        // they are not bound a second time.
        this.acedTypeCompanyValue.setTag(null);
        this.acedTypeDepartmentValue.setTag(null);
        this.acedTypeJobsValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTypeCompanyName.setTag(null);
        this.tvTypeDepartmentName.setTag(null);
        this.tvTypeJobsName.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first pass, which is also the one that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x400 alone is enough because every mask tested in
        // executeBindings includes it, so any earlier bits would be redundant.
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            // Bit 0x200 is part of every field mask except the one that attaches the watchers, so
            // a new model re-reads and re-registers all observed fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on this binding that the itemModel property changed, then asks the
        // base class to schedule executeBindings.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsTypeDepartmentValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsTypeCompanyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelIsHintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemModelObsTypeJobsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelObsTypeJobsValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelObsTypeDepartmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelObsTypeCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelIsShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeDepartmentValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeDepartmentValue, int fieldId) {
        // Only a whole-object notification (BR._all), which is what ObservableField.set sends,
        // marks the field dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeCompanyValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeCompanyValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsHintColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelIsHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeJobsName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeJobsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeJobsValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeJobsValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeDepartmentName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeDepartmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeCompanyName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowlineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in a single synchronized block, so a change reported
        // during this pass sets fresh bits and produces a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeDepartmentValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemModelIsHintColor = 0;
        java.lang.String itemModelObsTypeDepartmentNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowlineView = null;
        java.lang.String itemModelObsTypeCompanyNameGet = null;
        java.lang.String itemModelObsTypeJobsValueGet = null;
        java.lang.String itemModelObsTypeCompanyValueGet = null;
        com.gt.base.binding.command.BindingCommand itemModelOnCradFocusedCommand = null;
        java.lang.String itemModelObsTypeDepartmentValueGet = null;
        java.lang.Boolean itemModelIsEnabledGet = null;
        java.lang.Boolean itemModelIsShowlineViewGet = null;
        java.lang.Integer itemModelIsHintColorGet = null;
        boolean javaLangBooleanItemModelIsShowlineViewGetValue = false;
        java.lang.String itemModelObsTypeJobsNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeCompanyValue = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeDepartmentName = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeJobsName = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeCompanyName = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeJobsValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelIsHintColor = null;
        // The model is read once; every field below comes from this snapshot even if setItemModel
        // runs during the pass.
        com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGetValue = false;

        // 0x7ff covers all eleven dirty bits, so this block runs whenever any value has to be
        // re-read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines slot 0 (department value), a new model (0x200) and a full rebind
            // (0x400); the same pattern, 0x600 plus the slot's bit, is used in each block below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_department_value
                        itemModelObsTypeDepartmentValue = itemModel.obsType_department_value;
                    }
                    // Registration moves to the current field object; with no model the field
                    // stays null and the slot's old observer is removed, so an old model's changes
                    // no longer reach this binding.
                    updateRegistration(0, itemModelObsTypeDepartmentValue);


                    if (itemModelObsTypeDepartmentValue != null) {
                        // read itemModel.obsType_department_value.get()
                        itemModelObsTypeDepartmentValueGet = itemModelObsTypeDepartmentValue.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_company_value
                        itemModelObsTypeCompanyValue = itemModel.obsType_company_value;
                    }
                    updateRegistration(1, itemModelObsTypeCompanyValue);


                    if (itemModelObsTypeCompanyValue != null) {
                        // read itemModel.obsType_company_value.get()
                        itemModelObsTypeCompanyValueGet = itemModelObsTypeCompanyValue.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isHintColor
                        itemModelIsHintColor = itemModel.isHintColor;
                    }
                    updateRegistration(2, itemModelIsHintColor);


                    if (itemModelIsHintColor != null) {
                        // read itemModel.isHintColor.get()
                        itemModelIsHintColorGet = itemModelIsHintColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isHintColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelIsHintColor = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsHintColorGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_jobs_name
                        itemModelObsTypeJobsName = itemModel.obsType_jobs_name;
                    }
                    updateRegistration(3, itemModelObsTypeJobsName);


                    if (itemModelObsTypeJobsName != null) {
                        // read itemModel.obsType_jobs_name.get()
                        itemModelObsTypeJobsNameGet = itemModelObsTypeJobsName.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_jobs_value
                        itemModelObsTypeJobsValue = itemModel.obsType_jobs_value;
                    }
                    updateRegistration(4, itemModelObsTypeJobsValue);


                    if (itemModelObsTypeJobsValue != null) {
                        // read itemModel.obsType_jobs_value.get()
                        itemModelObsTypeJobsValueGet = itemModelObsTypeJobsValue.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_department_name
                        itemModelObsTypeDepartmentName = itemModel.obsType_department_name;
                    }
                    updateRegistration(5, itemModelObsTypeDepartmentName);


                    if (itemModelObsTypeDepartmentName != null) {
                        // read itemModel.obsType_department_name.get()
                        itemModelObsTypeDepartmentNameGet = itemModelObsTypeDepartmentName.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_company_name
                        itemModelObsTypeCompanyName = itemModel.obsType_company_name;
                    }
                    updateRegistration(6, itemModelObsTypeCompanyName);


                    if (itemModelObsTypeCompanyName != null) {
                        // read itemModel.obsType_company_name.get()
                        itemModelObsTypeCompanyNameGet = itemModelObsTypeCompanyName.get();
                    }
            }
            // onCradFocusedCommand is a plain reference rather than an observable, so it has no
            // registration and is re-read only for a new model or a full rebind.
            if ((dirtyFlags & 0x600L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.onCradFocusedCommand
                        itemModelOnCradFocusedCommand = itemModel.onCradFocusedCommand;
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isShowlineView
                        itemModelIsShowlineView = itemModel.isShowlineView;
                    }
                    updateRegistration(7, itemModelIsShowlineView);


                    if (itemModelIsShowlineView != null) {
                        // read itemModel.isShowlineView.get()
                        itemModelIsShowlineViewGet = itemModelIsShowlineView.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isShowlineView.get())
                    javaLangBooleanItemModelIsShowlineViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowlineViewGet);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isEnabled
                        itemModelIsEnabled = itemModel.isEnabled;
                    }
                    updateRegistration(8, itemModelIsEnabled);


                    if (itemModelIsEnabled != null) {
                        // read itemModel.isEnabled.get()
                        itemModelIsEnabledGet = itemModelIsEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsEnabledGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // Views are updated only for bits that were set; with no model the company field
            // receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeCompanyValue, itemModelObsTypeCompanyValueGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The hint colour is applied to the company and jobs value fields only; the department
            // value field is left out.
            com.gt.module.address_book.binding.BindAdapter.bindHintTextColor(this.acedTypeCompanyValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsHintColor);
            com.gt.module.address_book.binding.BindAdapter.bindHintTextColor(this.acedTypeJobsValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsHintColor);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The same enabled flag goes to all three value fields and never to the labels.
            com.gt.module.address_book.binding.BindAdapter.bindsetEnabled(this.acedTypeCompanyValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGetValue);
            com.gt.module.address_book.binding.BindAdapter.bindsetEnabled(this.acedTypeDepartmentValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGetValue);
            com.gt.module.address_book.binding.BindAdapter.bindsetEnabled(this.acedTypeJobsValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Attaches the model's command as a text-change listener on the company value field;
            // this runs again only for a new model or a full rebind.
            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.acedTypeCompanyValue, itemModelOnCradFocusedCommand);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The watchers are attached only on a full rebind (0x400), which normally means the
            // first pass; the listeners they call read mItemModel each time, so a new model needs
            // no new watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeCompanyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeCompanyValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeDepartmentValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeDepartmentValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeJobsValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeJobsValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeDepartmentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeDepartmentNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeJobsName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeJobsNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeDepartmentValue, itemModelObsTypeDepartmentValueGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeJobsValue, itemModelObsTypeJobsValueGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Visibility of the line view follows isShowlineView.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, javaLangBooleanItemModelIsShowlineViewGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The three labels are filled from the name fields, each guarded by its own slot bit
            // plus 0x600.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCompanyName, itemModelObsTypeCompanyNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeDepartmentName, itemModelObsTypeDepartmentNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeJobsName, itemModelObsTypeJobsNameGet);
        }
    }
}
