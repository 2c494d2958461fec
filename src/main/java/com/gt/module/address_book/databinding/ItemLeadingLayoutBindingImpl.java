/*
 * Keeps one list-row layout in step with an ItemCradRecyclerViewModel, covering an icon image, a
 * name text, a checkbox and a divider view. Each observable field of the model is registered under
 * a local id from 0 to 4. A change to one of those fields sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings takes and clears the bits under the lock, then re-reads and
 * re-applies only the values whose bits are set. A new model (bit 0x20) or a full invalidation
 * (bit 0x40) touches every value, and text typed into the name view flows back into
 * obsType_Leading_name through an inverse listener.
 */
package com.gt.module.address_book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * cbCheckbox and mItemModel are inherited from ItemLeadingLayoutBinding; this class fills the view
 * fields and applies the model's values to them.
 */
public class ItemLeadingLayoutBindingImpl extends ItemLeadingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon container is found by its id and lands in slot 5 of the six-slot array built by
        // mapBindings; slots 0 to 4 hold the tagged views read in the constructor.
        sViewsWithIds.put(R.id.ll_leading__icon, 5);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.obsType_Leading_name.get()
            //         is itemModel.obsType_Leading_name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.obsType_Leading_name
            androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeLeadingName = null;
            // itemModel.obsType_Leading_name != null
            boolean itemModelObsTypeLeadingNameJavaLangObjectNull = false;
            // itemModel
            com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;

            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                itemModelObsTypeLeadingName = itemModel.obsType_Leading_name;

                itemModelObsTypeLeadingNameJavaLangObjectNull = (itemModelObsTypeLeadingName) != (null);
                if (itemModelObsTypeLeadingNameJavaLangObjectNull) {

                    itemModelObsTypeLeadingName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemModel.isCheckBoxEnabled
        flag 1 (0x2L): itemModel.obsLeadingIconUrl
        flag 2 (0x4L): itemModel.isLeadinglineView
        flag 3 (0x8L): itemModel.obsType_Leading_name
        flag 4 (0x10L): itemModel.isLeadingEnabled
        flag 5 (0x20L): itemModel
        flag 6 (0x40L): null
    flag mapping end*/

    public ItemLeadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: five tagged views plus the id-mapped icon container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLeadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable model fields this binding can watch at once, matching
        // local ids 0 to 4 in onFieldChange; bindings[3] is the checkbox and bindings[5] is the
        // icon container.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Tags used to locate the views during mapping are cleared once each view is held in a
        // field.
        this.cbCheckbox.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.mycardview.RCImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be looked up from the
        // view again.
        setRootTag(root);
        // Ensures the first pass binds every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40 rather than all bits: every mask tested in executeBindings
                // includes 0x40, so this one bit reruns each block, and it alone gates the
                // placeholder icon and text-watcher setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a single field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemModel variable is known; any other id returns false and leaves the binding
        // untouched.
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
        // The model is stored before the bit is raised so that the rebind reads the new one; 0x20
        // is part of every mask, so all values are re-read and each field registration moves to
        // the new model's fields, while a null model drops them and leaves values null or false.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered observable by the local id it was given in
        // updateRegistration; returning true, which happens only when a bit was set, makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelIsCheckBoxEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelObsLeadingIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelIsLeadinglineView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelObsTypeLeadingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelIsLeadingEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsCheckBoxEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheckBoxEnabled, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its whole value is set, marks this
        // source dirty; any other id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsLeadingIconUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelObsLeadingIconUrl, int fieldId) {
        // Same rule as above, marking bit 0x2 so that only the icon URL is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsLeadinglineView(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsLeadinglineView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsTypeLeadingName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsTypeLeadingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsLeadingEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsLeadingEnabled, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.binding.command.BindingCommand itemModelOnCheckBoxCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsCheckBoxEnabled = null;
        java.lang.Boolean itemModelIsLeadinglineViewGet = null;
        com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel itemModel = mItemModel;
        java.lang.String itemModelObsLeadingIconUrlGet = null;
        java.lang.String itemModelObsTypeLeadingNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsLeadingIconUrl = null;
        int roundObsLeadingIconUrl0R0MipmapIconWorkbenchHead = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsLeadinglineView = null;
        boolean itemModelIsLeadinglineViewGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsTypeLeadingName = null;
        java.lang.Boolean itemModelIsCheckBoxEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsLeadingEnabled = null;
        java.lang.Boolean itemModelIsLeadingEnabledGet = null;
        boolean itemModelIsLeadingEnabledGetJavaLangBooleanFalse = false;


        // 0x7f covers all seven bits, and each inner mask joins one field bit with 0x60; after
        // obsLeadingIconUrl.set(...), dirtyFlags is 0x2, so only the 0x62 blocks run, while 0x61,
        // 0x64, 0x68 and 0x70 all AND to zero and their views keep their values.
        if ((dirtyFlags & 0x7fL) != 0) {


            // onCheckBoxCommand is a plain field, not an observable, so it is re-read only when
            // the model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (itemModel != null) {
                    // read itemModel.onCheckBoxCommand
                    itemModelOnCheckBoxCommand = itemModel.onCheckBoxCommand;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    itemModelIsCheckBoxEnabled = null;
                if (itemModel != null) {
                    // read itemModel.isCheckBoxEnabled
                    itemModelIsCheckBoxEnabled = itemModel.isCheckBoxEnabled;
                }
                // Points watcher 0 at the current model's field, or drops it when the field is
                // null, so later sets reach onFieldChange with local id 0.
                updateRegistration(0, itemModelIsCheckBoxEnabled);


                if (itemModelIsCheckBoxEnabled != null) {
                    // read itemModel.isCheckBoxEnabled.get()
                    itemModelIsCheckBoxEnabledGet = itemModelIsCheckBoxEnabled.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    itemModelObsLeadingIconUrl = null;
                if (itemModel != null) {
                    // read itemModel.obsLeadingIconUrl
                    itemModelObsLeadingIconUrl = itemModel.obsLeadingIconUrl;
                }
                updateRegistration(1, itemModelObsLeadingIconUrl);


                if (itemModelObsLeadingIconUrl != null) {
                    // read itemModel.obsLeadingIconUrl.get()
                    itemModelObsLeadingIconUrlGet = itemModelObsLeadingIconUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    itemModelIsLeadinglineView = null;
                if (itemModel != null) {
                    // read itemModel.isLeadinglineView
                    itemModelIsLeadinglineView = itemModel.isLeadinglineView;
                }
                updateRegistration(2, itemModelIsLeadinglineView);


                if (itemModelIsLeadinglineView != null) {
                    // read itemModel.isLeadinglineView.get()
                    itemModelIsLeadinglineViewGet = itemModelIsLeadinglineView.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isLeadinglineView.get())
                itemModelIsLeadinglineViewGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsLeadinglineViewGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    itemModelObsTypeLeadingName = null;
                if (itemModel != null) {
                    // read itemModel.obsType_Leading_name
                    itemModelObsTypeLeadingName = itemModel.obsType_Leading_name;
                }
                updateRegistration(3, itemModelObsTypeLeadingName);


                if (itemModelObsTypeLeadingName != null) {
                    // read itemModel.obsType_Leading_name.get()
                    itemModelObsTypeLeadingNameGet = itemModelObsTypeLeadingName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    itemModelIsLeadingEnabled = null;
                if (itemModel != null) {
                    // read itemModel.isLeadingEnabled
                    itemModelIsLeadingEnabled = itemModel.isLeadingEnabled;
                }
                updateRegistration(4, itemModelIsLeadingEnabled);


                if (itemModelIsLeadingEnabled != null) {
                    // read itemModel.isLeadingEnabled.get()
                    itemModelIsLeadingEnabledGet = itemModelIsLeadingEnabled.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isLeadingEnabled.get())
                itemModelIsLeadingEnabledGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsLeadingEnabledGet);
            }
        }
        // Only a full invalidation fills in the placeholder mipmap resource; on other passes the
        // variable stays 0, but the block that uses it is gated by the same bit.
        if ((dirtyFlags & 0x40L) != 0) {

                // read R.mipmap.icon_workbench_head
                roundObsLeadingIconUrl0R0MipmapIconWorkbenchHead = R.mipmap.icon_workbench_head;
        }

        if ((dirtyFlags & 0x60L) != 0) {

            com.gt.module.address_book.binding.BindAdapter.bindAppCompatCheckBox(this.cbCheckbox
                , itemModelOnCheckBoxCommand
            );
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the raw Boolean, which is null when the model or its isCheckBoxEnabled
            // field is missing.
            com.gt.module.address_book.binding.BindAdapter.bindCheckedEnable(this.cbCheckbox, itemModelIsCheckBoxEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Checkbox visibility follows isLeadingEnabled, unboxed to false when that value is
            // null.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.cbCheckbox, (itemModelIsLeadingEnabledGetJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // On a full pass this runs before onBindRoundImage below, which is given a null URL
            // and the placeholder resource.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView1, itemModelObsLeadingIconUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.mboundView1, (java.lang.String) null, roundObsLeadingIconUrl0R0MipmapIconWorkbenchHead);
            // The watcher carrying the inverse listener is attached only on a full invalidation;
            // setting a new model does not attach it again.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shows the current name, or null when the model or its field is missing.
            TextViewBindingAdapter.setText(this.mboundView2, itemModelObsTypeLeadingNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, (itemModelIsLeadinglineViewGetJavaLangBooleanFalse));
        }
    }
}
