/*
 * Connects one list-row layout to an ItemCradRecyclerViewModel in both directions. Values from the
 * model's observable fields go into six text views, a swipe row, a plain View whose visibility
 * follows isShowlineView, and a clickable container. Text that changes in those six views is
 * written back into the matching fields. Changes are tracked as bits in mDirtyFlags: fields 0–9
 * set their own bit through onFieldChange, setItemModel sets bit 10 and invalidateAll sets bit 11.
 * Each of these then schedules executeBindings, which takes and clears the bits under a lock and
 * rereads, re-registers and applies only what those bits cover.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * Builds on the inherited base type, which holds mItemModel and the nine view fields handed to its
 * constructor. This class adds private references to the three bound views the base does not
 * receive, the dirty-bit bookkeeping, the six write-back listeners and the update pass.
 */
public class ItemAutomaticRecyclerviewCompanyLayoutBindingImpl extends ItemAutomaticRecyclerviewCompanyLayoutBinding  {

    /**
     * Null because this layout includes no nested layout bindings; mapBindings receives it as it
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the bindings-array slot
        // mapBindings should store each in. Slots 0 to 8 belong to the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9, 10 and 11 hold the three PercentRelativeLayout rows, which the constructor
        // passes to the base type without binding anything to them.
        sViewsWithIds.put(R.id.prl_item_company_layout, 9);
        sViewsWithIds.put(R.id.prl_item_department_layout, 10);
        sViewsWithIds.put(R.id.prl_item_jobs_layout, 11);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * Its visibility follows itemModel.isShowlineView through bindJustVisible; the row root
     * mboundView0 above only receives the swipe flag.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Receives the onCompanyInformationDeleteItem click command; nothing else is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener acedTypeCompanyValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings whenever acedTypeCompanyValue's
        // text changes. It reads the current text as a String and stores it into
        // obsType_company_value, so the model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_company_value.get()
            //         is itemModel.obsType_company_value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acedTypeCompanyValue);
            // localize variables for thread safety
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_company_value != null
            boolean itemModelObsTypeCompanyValueJavaLangObjectNull = false;
            // itemModel.obsType_company_value
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeCompanyValue = null;





            // When the model or its field is null, the typed text is discarded with no error and
            // nothing is kept for later.
            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {


                itemModelObsTypeCompanyValue = itemModel.obsType_company_value;

                itemModelObsTypeCompanyValueJavaLangObjectNull = (itemModelObsTypeCompanyValue) != (null);
                if (itemModelObsTypeCompanyValueJavaLangObjectNull) {




                    // If the stored value changes, the field notifies its listeners. That sets
                    // dirty bit 0x20 through onFieldChange and schedules a rebind. The rebind
                    // calls setText with the same content, which TextViewBindingAdapter.setText
                    // skips, so the edit does not loop back into the view.
                    itemModelObsTypeCompanyValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the company value listener, from acedTypeDepartmentValue into
     * obsType_department_value. A change notification from that field marks bit 0x10.
     */
    private InverseBindingListener acedTypeDepartmentValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_department_value.get()
            //         is itemModel.obsType_department_value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acedTypeDepartmentValue);
            // localize variables for thread safety
            // itemModel.obsType_department_value
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeDepartmentValue = null;
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_department_value != null
            boolean itemModelObsTypeDepartmentValueJavaLangObjectNull = false;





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
    /**
     * Writes acedTypeJobsValue text into obsType_jobs_value. A resulting change notification marks
     * bit 0x100, whose blocks in executeBindings use mask 0xd00.
     */
    private InverseBindingListener acedTypeJobsValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_jobs_value.get()
            //         is itemModel.obsType_jobs_value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acedTypeJobsValue);
            // localize variables for thread safety
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_jobs_value != null
            boolean itemModelObsTypeJobsValueJavaLangObjectNull = false;
            // itemModel.obsType_jobs_value
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeJobsValue = null;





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
    /**
     * Listens on the tvTypeCompanyName TextView rather than an edit field. It therefore runs on
     * any text change that view receives, including the setText calls executeBindings makes from
     * obsType_company_name, and copies the shown text into that same field.
     */
    private InverseBindingListener tvTypeCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_company_name.get()
            //         is itemModel.obsType_company_name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTypeCompanyName);
            // localize variables for thread safety
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_company_name != null
            boolean itemModelObsTypeCompanyNameJavaLangObjectNull = false;
            // itemModel.obsType_company_name
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeCompanyName = null;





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
    /**
     * Writes tvTypeDepartmentName text into obsType_department_name; change notifications from
     * that field mark bit 0x2.
     */
    private InverseBindingListener tvTypeDepartmentNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_department_name.get()
            //         is itemModel.obsType_department_name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTypeDepartmentName);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_department_name != null
            boolean itemModelObsTypeDepartmentNameJavaLangObjectNull = false;
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel.obsType_department_name
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeDepartmentName = null;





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
    /**
     * Writes tvTypeJobsName text into obsType_jobs_name; change notifications from that field mark
     * bit 0x80. The locals are declared in a different order from the sibling listeners, but the
     * null checks run in the same order.
     */
    private InverseBindingListener tvTypeJobsNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_jobs_name.get()
            //         is itemModel.obsType_jobs_name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTypeJobsName);
            // localize variables for thread safety
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
            // itemModel.obsType_jobs_name != null
            boolean itemModelObsTypeJobsNameJavaLangObjectNull = false;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_jobs_name
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeJobsName = null;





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
     * mapBindings walks the inflated root and fills a 12-slot array: slots 0–8 come from the bound
     * views and 9–11 from sViewsWithIds. The private constructor then unpacks that array.
     */
    public ItemAutomaticRecyclerviewCompanyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAutomaticRecyclerviewCompanyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observables this binding may register, matching
        // local ids 0–9 used by updateRegistration and onFieldChange. Each cast assumes the layout
        // placed that view type at that slot; any other type throws ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[9]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[10]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag marker that mapBindings used to locate each bound view. All nine views in
        // slots 0 to 8 get this, the three below and the six inherited ones.
        this.acedTypeCompanyValue.setTag(null);
        this.acedTypeDepartmentValue.setTag(null);
        this.acedTypeJobsValue.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTypeCompanyName.setTag(null);
        this.tvTypeDepartmentName.setTag(null);
        this.tvTypeJobsName.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Comes after every view field is assigned because it schedules the first pass. That pass,
        // driven by bit 11, touches every view and installs the six text watchers.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value of
                // mDirtyFlags. Bit 0x800 alone is enough because every update mask in
                // executeBindings includes bit 11, for example 0xc20 = 0x800 | 0x400 | 0x20.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits, as no nested bindings exist. Reports true from the
     * moment any bit is set until executeBindings clears them.
     */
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
     * Setter used when the variable id is known only at run time. Only BR.itemModel is accepted;
     * any other id returns false and changes nothing. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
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

    @Override
    public void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel ItemModel) {
        // The reference is written before the lock. The pass scheduled below reads mItemModel
        // afresh, so it sees the new model.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 10 is in every update mask except the bit-11-only watcher block. A new model
            // therefore refreshes every view value and both commands and re-registers all ten
            // field listeners, while the installed text watchers stay as they are.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that its itemModel property changed, separately from
        // the view rebind requested next.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration reports a
     * change. localFieldId is the index given at registration, so case n must match
     * updateRegistration(n, …) in executeBindings and bit n in the flag mapping. Returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObsTypeDepartmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelObsTypeCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelIsShowlineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelObsTypeDepartmentValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelObsTypeCompanyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelIsHintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeItemModelObsTypeJobsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemModelObsTypeJobsValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0–9 mark nothing and cause no rebind.
        return false;
    }
    /**
     * Turns a change of itemModel.isSwipeEnable into dirty bit 0x1.
     */
    private boolean onChangeItemModelIsSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsSwipeEnable, int fieldId) {
        // Only BR._all counts, the id a whole-value change notification such as
        // ObservableField.set carries. A notification for a specific property id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for obsType_department_name; every handler below follows the same BR._all rule.
     */
    private boolean onChangeItemModelObsTypeDepartmentName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeDepartmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for obsType_company_name.
     */
    private boolean onChangeItemModelObsTypeCompanyName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for isShowlineView.
     */
    private boolean onChangeItemModelIsShowlineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowlineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for obsType_department_value.
     */
    private boolean onChangeItemModelObsTypeDepartmentValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeDepartmentValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for obsType_company_value.
     */
    private boolean onChangeItemModelObsTypeCompanyValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeCompanyValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for isHintColor.
     */
    private boolean onChangeItemModelIsHintColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelIsHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for obsType_jobs_name.
     */
    private boolean onChangeItemModelObsTypeJobsName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeJobsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for obsType_jobs_value.
     */
    private boolean onChangeItemModelObsTypeJobsValue(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeJobsValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for isEnabled, the last local field id.
     */
    private boolean onChangeItemModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The first phase rereads each dirty field from the
     * model, re-registers its listener and reads its value. The second phase pushes those values
     * into the views, gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared here, before any view is touched, and the rest runs outside
            // the lock. A change raised during this pass therefore sets fresh bits and schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field itemModel
        com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
        // field itemModel.obsType_jobs_value
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeJobsValue = null;
        // field itemModel.isHintColor
        androidx.databinding.ObservableField<java.lang.Integer> itemModelIsHintColor = null;
        // field itemModel.obsType_jobs_name
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeJobsName = null;
        // field itemModel.isEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsEnabled = null;
        // field itemModel.onCradFocusedCommand
        com.gt.base.binding.command.BindingCommand<java.lang.String> itemModelOnCradFocusedCommand = null;
        // field itemModel.isSwipeEnable
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsSwipeEnable = null;
        // field itemModel.obsType_company_value
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeCompanyValue = null;
        // field itemModel.obsType_department_name
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeDepartmentName = null;
        // field itemModel.isShowlineView
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowlineView = null;
        // field itemModel.onCompanyInformationDeleteItem
        com.gt.base.binding.command.BindingCommand itemModelOnCompanyInformationDeleteItem = null;
        // field itemModel.obsType_company_name
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeCompanyName = null;
        // field itemModel.obsType_department_value
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeDepartmentValue = null;
        // itemModel.isSwipeEnable.get()
        java.lang.Boolean itemModelIsSwipeEnableGet = null;
        // safeUnbox(itemModel.isSwipeEnable.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelIsSwipeEnableGet = false;
        // itemModel.obsType_department_name.get()
        java.lang.String itemModelObsTypeDepartmentNameGet = null;
        // itemModel.obsType_company_name.get()
        java.lang.String itemModelObsTypeCompanyNameGet = null;
        // itemModel.isShowlineView.get()
        java.lang.Boolean itemModelIsShowlineViewGet = null;
        // safeUnbox(itemModel.isShowlineView.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowlineViewGet = false;
        // itemModel.obsType_department_value.get()
        java.lang.String itemModelObsTypeDepartmentValueGet = null;
        // itemModel.obsType_company_value.get()
        java.lang.String itemModelObsTypeCompanyValueGet = null;
        // itemModel.isHintColor.get()
        java.lang.Integer itemModelIsHintColorGet = null;
        // safeUnbox(itemModel.isHintColor.get())
        int androidxDatabindingViewDataBindingSafeUnboxItemModelIsHintColorGet = 0;
        // itemModel.obsType_jobs_name.get()
        java.lang.String itemModelObsTypeJobsNameGet = null;
        // itemModel.obsType_jobs_value.get()
        java.lang.String itemModelObsTypeJobsValueGet = null;
        // itemModel.isEnabled.get()
        java.lang.Boolean itemModelIsEnabledGet = null;
        // safeUnbox(itemModel.isEnabled.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGet = false;

        // 0xfff covers all twelve bits, so this skips the reads only when nothing is dirty. In
        // that case none of the later view blocks run either, since each of their masks lies
        // inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 rereads isSwipeEnable when its own field changed (bit 0), the model was
            // replaced (bit 10) or everything was invalidated (bit 11). Each block through the
            // isEnabled one uses this pattern with its own low bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isSwipeEnable
                        itemModelIsSwipeEnable = itemModel.isSwipeEnable;
                    }
                    // Runs even when the model is null. Passing null drops the listener on the
                    // previous field, and a different field object replaces the old registration,
                    // so a discarded model's fields stop reaching this binding.
                    updateRegistration(0, itemModelIsSwipeEnable);


                    // safeUnbox turns a null Boolean into false, whether from a missing model, a
                    // missing field or an unset value. setSwipeEnable therefore always gets a
                    // primitive.
                    if (itemModelIsSwipeEnable != null) {
                        // read itemModel.isSwipeEnable.get()
                        itemModelIsSwipeEnableGet = itemModelIsSwipeEnable.get();
                    }


                    // read safeUnbox(itemModel.isSwipeEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelIsSwipeEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsSwipeEnableGet);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_department_name
                        itemModelObsTypeDepartmentName = itemModel.obsType_department_name;
                    }
                    // Registers obsType_department_name under local id 1, matching case 1 in
                    // onFieldChange.
                    updateRegistration(1, itemModelObsTypeDepartmentName);


                    if (itemModelObsTypeDepartmentName != null) {
                        // read itemModel.obsType_department_name.get()
                        itemModelObsTypeDepartmentNameGet = itemModelObsTypeDepartmentName.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_company_name
                        itemModelObsTypeCompanyName = itemModel.obsType_company_name;
                    }
                    updateRegistration(2, itemModelObsTypeCompanyName);


                    if (itemModelObsTypeCompanyName != null) {
                        // read itemModel.obsType_company_name.get()
                        itemModelObsTypeCompanyNameGet = itemModelObsTypeCompanyName.get();
                    }
            }
            // isShowlineView follows the same path; a null anywhere along it yields false for
            // bindJustVisible.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isShowlineView
                        itemModelIsShowlineView = itemModel.isShowlineView;
                    }
                    updateRegistration(3, itemModelIsShowlineView);


                    if (itemModelIsShowlineView != null) {
                        // read itemModel.isShowlineView.get()
                        itemModelIsShowlineViewGet = itemModelIsShowlineView.get();
                    }


                    // read safeUnbox(itemModel.isShowlineView.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowlineViewGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowlineViewGet);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_department_value
                        itemModelObsTypeDepartmentValue = itemModel.obsType_department_value;
                    }
                    updateRegistration(4, itemModelObsTypeDepartmentValue);


                    if (itemModelObsTypeDepartmentValue != null) {
                        // read itemModel.obsType_department_value.get()
                        itemModelObsTypeDepartmentValueGet = itemModelObsTypeDepartmentValue.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_company_value
                        itemModelObsTypeCompanyValue = itemModel.obsType_company_value;
                    }
                    updateRegistration(5, itemModelObsTypeCompanyValue);


                    if (itemModelObsTypeCompanyValue != null) {
                        // read itemModel.obsType_company_value.get()
                        itemModelObsTypeCompanyValueGet = itemModelObsTypeCompanyValue.get();
                    }
            }
            // isHintColor unboxes to 0 when the model, field or value is null, and that 0 is what
            // bindHintTextColor receives.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isHintColor
                        itemModelIsHintColor = itemModel.isHintColor;
                    }
                    updateRegistration(6, itemModelIsHintColor);


                    if (itemModelIsHintColor != null) {
                        // read itemModel.isHintColor.get()
                        itemModelIsHintColorGet = itemModelIsHintColor.get();
                    }


                    // read safeUnbox(itemModel.isHintColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelIsHintColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsHintColorGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_jobs_name
                        itemModelObsTypeJobsName = itemModel.obsType_jobs_name;
                    }
                    updateRegistration(7, itemModelObsTypeJobsName);


                    if (itemModelObsTypeJobsName != null) {
                        // read itemModel.obsType_jobs_name.get()
                        itemModelObsTypeJobsNameGet = itemModelObsTypeJobsName.get();
                    }
            }
            // Mask 0xd00 is bit 8 plus bits 10 and 11 (0x100 | 0x400 | 0x800).
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsType_jobs_value
                        itemModelObsTypeJobsValue = itemModel.obsType_jobs_value;
                    }
                    updateRegistration(8, itemModelObsTypeJobsValue);


                    if (itemModelObsTypeJobsValue != null) {
                        // read itemModel.obsType_jobs_value.get()
                        itemModelObsTypeJobsValueGet = itemModelObsTypeJobsValue.get();
                    }
            }
            // Mask 0xe00 is bit 9 plus bits 10 and 11; a null chain unboxes to false for
            // bindsetEnabled.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isEnabled
                        itemModelIsEnabled = itemModel.isEnabled;
                    }
                    updateRegistration(9, itemModelIsEnabled);


                    if (itemModelIsEnabled != null) {
                        // read itemModel.isEnabled.get()
                        itemModelIsEnabledGet = itemModelIsEnabled.get();
                    }


                    // read safeUnbox(itemModel.isEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsEnabledGet);
            }
            // The two commands are plain fields, not observables, so nothing is registered for
            // them. They are reread only when the model is replaced or everything is invalidated,
            // so swapping a command inside the same model reaches the views only after one of
            // those.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.onCradFocusedCommand
                        itemModelOnCradFocusedCommand = itemModel.onCradFocusedCommand;
                        // read itemModel.onCompanyInformationDeleteItem
                        itemModelOnCompanyInformationDeleteItem = itemModel.onCompanyInformationDeleteItem;
                    }
            }
        }
        // View updates start here, each gated by the mask of its read block, so a value is written
        // only after it was freshly read. Example: an edit to obsType_company_value alone gives
        // dirtyFlags 0x20. Only the blocks with mask 0xc20 match, so acedTypeCompanyValue is the
        // only view updated.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeCompanyValue, itemModelObsTypeCompanyValueGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The same unboxed hint color goes to two of the three value fields;
            // acedTypeDepartmentValue is not passed to bindHintTextColor.
            com.gt.module.address_book.binding.BindAdapter.bindHintTextColor(this.acedTypeCompanyValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsHintColorGet);
            com.gt.module.address_book.binding.BindAdapter.bindHintTextColor(this.acedTypeJobsValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsHintColorGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // One isEnabled value governs all three value edit fields at once.
            com.gt.module.address_book.binding.BindAdapter.bindsetEnabled(this.acedTypeCompanyValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGet);
            com.gt.module.address_book.binding.BindAdapter.bindsetEnabled(this.acedTypeDepartmentValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGet);
            com.gt.module.address_book.binding.BindAdapter.bindsetEnabled(this.acedTypeJobsValue, androidxDatabindingViewDataBindingSafeUnboxItemModelIsEnabledGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The text-change command and the delete click are rebound together whenever bit 10 or
            // 11 is set; with a null model both receive null.
            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.acedTypeCompanyValue, itemModelOnCradFocusedCommand);
            // mboundView8 gets onCompanyInformationDeleteItem as its click command; the trailing
            // false, null and false are passed through as fixed values.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, itemModelOnCompanyInformationDeleteItem, false, null, false);
        }
        // Only bit 11 installs the watchers, so they are attached on the first pass and after each
        // invalidateAll, not on a plain model change. Each setTextWatcher call wires one inverse
        // listener with no before, on or after callbacks.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeCompanyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeCompanyValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeDepartmentValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeDepartmentValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeJobsValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acedTypeJobsValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeDepartmentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeDepartmentNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeJobsName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeJobsNameandroidTextAttrChanged);
        }
        // The texts of the department and jobs values and the three name views are applied after
        // the watchers block. On a bit-11 pass those setText calls therefore run with the inverse
        // listeners attached, while acedTypeCompanyValue got its text before its watcher.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeDepartmentValue, itemModelObsTypeDepartmentValueGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeJobsValue, itemModelObsTypeJobsValueGet);
        }
        // Calls the row root's setSwipeEnable directly rather than through a binding adapter.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView0.setSwipeEnable(androidxDatabindingViewDataBindingSafeUnboxItemModelIsSwipeEnableGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // bindJustVisible receives the unboxed isShowlineView, which is also false when the
            // model or field is null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemModelIsShowlineViewGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The three name TextViews are filled last. Each has its own inverse listener, so a
            // setText that changes their content is copied back into the field it came from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCompanyName, itemModelObsTypeCompanyNameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Department name text, driven by dirty bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeDepartmentName, itemModelObsTypeDepartmentNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Jobs name text, driven by dirty bit 0x80; it is the final view update of the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeJobsName, itemModelObsTypeJobsNameGet);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.isSwipeEnable
        flag 1 (0x2L): itemModel.obsType_department_name
        flag 2 (0x4L): itemModel.obsType_company_name
        flag 3 (0x8L): itemModel.isShowlineView
        flag 4 (0x10L): itemModel.obsType_department_value
        flag 5 (0x20L): itemModel.obsType_company_value
        flag 6 (0x40L): itemModel.isHintColor
        flag 7 (0x80L): itemModel.obsType_jobs_name
        flag 8 (0x100L): itemModel.obsType_jobs_value
        flag 9 (0x200L): itemModel.isEnabled
        flag 10 (0x400L): itemModel
        flag 11 (0x800L): null
    flag mapping end*/
}
